package app.core;

import kotlin.Unit;

/** The ticket detail's send button (StatusBannerContent): hands the ticket, the reply text and the picked images and video to onSend. */
public final class BannerActionCallback implements Callback {
    public final BannerColors onSend;
    public final TicketInfo ticket;
    public final MutableState text;
    public final MutableState images;
    public final MutableState video;

    public BannerActionCallback(BannerColors onSend, TicketInfo ticket, MutableState text, MutableState images, MutableState video) {
        this.onSend = onSend;
        this.ticket = ticket;
        this.text = text;
        this.images = images;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        this.onSend.invoke(this.ticket, this.text.getValue(), this.images.getValue(), this.video.getValue());
        return Unit.INSTANCE;
    }
}
