/*
 * Builds the lazy list items for one ticket: a fixed head item, one item per reply keyed by reply
 * id, and, unless the ticket is closed, a reply form item. The form reads its text, picked images
 * and picked video from three state holders kept in fields, and it launches the two pickers.
 * enabled gates both picker buttons. The closed flag is worked out once per call; it colours the
 * status chip and decides whether the form item is added.
 */
package app.core;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The ticket detail list's content (ProxyListContent's LazyColumn): the ticket's head, its
 * replies, and while the ticket is open the reply form: the text, the image and video pickers
 * (enabled when the form may change) and the picked attachments, each removable.
 */
public final class ProxySelectionAction implements m70 {
    public final AppScreenTexts texts;
    public final LabelProvider imagePicker;
    public final LabelProvider videoPicker;
    public final m11 reply;
    public final m11 images;
    public final m11 video;
    public final Ticket ticket;
    public final Context context;
    public final boolean enabled;

    public ProxySelectionAction(AppScreenTexts texts, LabelProvider imagePicker, LabelProvider videoPicker, m11 reply, m11 images, m11 video,
            Ticket ticket, Context context, boolean enabled) {
        this.texts = texts;
        this.imagePicker = imagePicker;
        this.videoPicker = videoPicker;
        this.reply = reply;
        this.images = images;
        this.video = video;
        this.ticket = ticket;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object scopeArg) {
        ScopeInstance scope = (ScopeInstance) scopeArg;
        TicketInfo info = ticket.info;
        // Only the exact strings Closed and Resolved count as closed. Any other status, including
        // null or a different letter case, leaves the form shown.
        boolean closed = "Closed".equals(info.status) || "Resolved".equals(info.status);
        scope.item("ticket_head", (Function3) (s, composerArg, changed) -> {
            Composer c = (Composer) composerArg;
            Object label = texts.ticketStatusLabels.get(info.status);
            ScreenBlocks.card(-1621800001, null, null, c, () -> {
                AuthFlowKt.showSubtitleText(info.title, info.ticketNo, c, 0);
                // The label falls back to the raw status text when the label map has no entry for
                // it.
                AuthFlowKt.statusChip(label != null ? (String) label : info.status, closed ? AppColors.current().textSecondary : AppColors.current().accent, c, 0);
                // createdAt is multiplied by 1000 before formatting, so it is taken as seconds.
                // For example, 1700000000 becomes 1700000000000 ms.
                AuthFlowKt.showKeyValueRow(texts.createdAt, AuthFlowKt.formatTime(info.createdAt * 1000L), c, 0);
                ScreenBlocks.text(info.content, AppTheme.of(AppColors.current().dark).bodyStyle, c);
            });
            return Unit.INSTANCE;
        });
        // Keys are built from each reply's id, so a reply keeps its item when the list shifts. Two
        // replies with the same id would give duplicate keys.
        scope.items(ticket.replies.size(), (kotlin.jvm.functions.Function1) index -> "reply_" + ticket.replies.get((Integer) index).id, null,
                (Function4) (s, indexArg, composerArg, changed) -> {
                    Composer c = (Composer) composerArg;
                    TicketReply item = ticket.replies.get((Integer) indexArg);
                    ScreenBlocks.card(-1621800002, null, null, c, () -> {
                        AuthFlowKt.showLabeledValue(item.author + " · " + AuthFlowKt.formatTime(item.createdAt * 1000L), item.content, c, 0);
                        for (Object url : item.attachments) {
                            // Each attachment group is keyed by the hash of its URL text, so the
                            // same URL listed twice gives two groups with one key.
                            c.startReplaceGroup(String.valueOf(url).hashCode());
                            ScreenBlocks.text(String.valueOf(url), AppTheme.of(AppColors.current().dark).captionStyle, c);
                            c.end(false);
                        }
                    });
                    return Unit.INSTANCE;
                });
        if (!closed) {
            scope.item("ticket_reply", (Function3) (s, composerArg, changed) -> {
                Composer c = (Composer) composerArg;
                java.util.List picked = (java.util.List) images.getValue();
                // The placeholder is English only when the home tab text is exactly Home; every
                // other language gets the Chinese text.
                ScreenBlocks.field(-1621800003, (String) reply.getValue(), ScreenBlocks.setter((MutableState) reply), "Home".equals(texts.homeTab) ? "Reply" : "回复内容", 0, c);
                ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), new SpacedArrangement(8.0F, null), c, () -> {
                    ScreenBlocks.button(-1621800004, texts.addImages + " (" + picked.size() + "/3)", () -> {
                        imagePicker.launch("image/*");
                        return Unit.INSTANCE;
                    }, enabled && picked.size() < 3, false, null, c);
                    ScreenBlocks.button(-1621800005, texts.addVideo, () -> {
                        videoPicker.launch("video/*");
                        return Unit.INSTANCE;
                    }, enabled, false, null, c);
                });
                for (int i = 0; i < picked.size(); i++) {
                    // Each picked image gets a group keyed by its index plus 5200, plus a
                    // removable row built over the images state and that index.
                    c.startReplaceGroup(i + 5200);
                    StringsHelper.removableItem(StringsHelper.displayName(context, (android.net.Uri) picked.get(i)), new sp0(images, i, 1), c, 0);
                    c.end(false);
                }
                Object pickedVideo = video.getValue();
                // The video row is composed only when a video is picked. pickedVideo is read once,
                // so the check and the shown name agree.
                ScreenBlocks.optional(-1621800006, pickedVideo != null, c, () ->
                        StringsHelper.removableItem(StringsHelper.displayName(context, (android.net.Uri) pickedVideo), new mq0(28, video), c, 0));
                ScreenBlocks.text(texts.attachmentLimits, AppTheme.of(AppColors.current().dark).captionStyle, c);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
