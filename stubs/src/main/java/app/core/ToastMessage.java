package app.core;

/** Stands in for Compose material3's SnackbarVisuals: the message and how long it shows. */
public final class ToastMessage {
    public final String message;
    public final ToastDuration duration;

    public ToastMessage(String message, ToastDuration duration) {
        this.message = message;
        this.duration = duration;
    }
}
