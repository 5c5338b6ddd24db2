/*
 * Composable lambda that renders a single button whose action depends on the ticket attached to
 * status. With no ticket info, or a status of Closed or Resolved, it shows the fallback callback
 * with a ScreenLabelLambda label. Otherwise it shows a remembered BannerActionCallback built from
 * the colors, the ticket info and three states, with a ScreenTextLambda label.
 */
package app.core;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class StatusBannerContent implements ComposableFunction2 {

    public final Ticket status;

    public final boolean compact;

    public final BannerColors colors;

    public final MutableState title;

    public final MutableState subtitle;

    public final MutableState actionLabel;

    public final Callback fallbackContent;

    public final AppScreenTexts onClick;

    public StatusBannerContent(Ticket status, boolean compact, BannerColors colors,
                        MutableState title, MutableState subtitle, MutableState actionLabel,
                        Callback fallbackContent, AppScreenTexts onClick) {
        this.status = status;
        this.compact = compact;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.fallbackContent = fallbackContent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            Ticket ticket2 = this.status;
            TicketInfo ticket3 = ticket2 != null ? ticket2.info : null;
            boolean compact = this.compact;
            BannerColors colors = this.colors;
            MutableState visitSecondaryText = this.title;
            MutableState visitDataUsage = this.subtitle;
            MutableState mutableState = this.actionLabel;
            Callback callback = this.fallbackContent;
            AppScreenTexts appScreenTexts = this.onClick;
            String str = ticket3 != null ? ticket3.status : null;
            // Closed or resolved tickets (or none at all) only get the fallback button
            if (ticket3 == null || str.equals("Closed") || str.equals("Resolved")) {
                // Each branch uses its own replace-group key, so switching between branches
                // replaces the button instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1483534139);
                ComposableContent content = CoroutineUtil.composableLambda(502168772, new ScreenLabelLambda(appScreenTexts, 0), composer);
                Buttons.button(callback, null, false, null, null, null, content, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1483907999);
                // The button is enabled only when not compact and the title state's text is
                // non-empty after trimming; a title of only spaces leaves it disabled.
                boolean enabled = !compact && StringsKt.trim((String) visitSecondaryText.getValue()).toString().length() > 0;
                // The non-short-circuit | makes every changed call run on each composition, so all
                // five inputs are checked every time.
                boolean invalid = composer.changed(colors) | composer.changed(ticket3) | composer.changed(visitSecondaryText) | composer.changed(visitDataUsage) | composer.changed(mutableState);
                Object cached = composer.rememberedValue();
                // The callback is rebuilt on first composition, when nothing is remembered yet, or
                // when any input changed. Otherwise the remembered instance is reused, so the
                // button keeps the same callback.
                if (invalid || cached == ComposerEmpty.EMPTY) {
                    BannerActionCallback vr = new BannerActionCallback(colors, ticket3, visitSecondaryText, visitDataUsage, mutableState);
                    composer.updateRememberedValue(vr);
                    cached = vr;
                }
                Buttons.button((Callback) cached, null, enabled, null, null, null, CoroutineUtil.composableLambda(-981568915, new ScreenTextLambda(appScreenTexts, 29), composer), composer, 805306368, 506);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
