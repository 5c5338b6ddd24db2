package app.core;

/**
 * Stands in for a merged renamed name. Here: androidx.navigationevent's NavigationEventInfo, the
 * empty base of OnBackPressedInfo (the callback/owner record). Its other role, the static Compose
 * Updater helpers (QrWriter.set/update/...), is added with the Compose stand-in.
 */
public abstract class QrWriter {
    public QrWriter() {
    }
}
