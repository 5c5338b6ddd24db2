package app.core;

/** The captions of a service banner's two buttons (ServiceBannerSection): primary goes with its first action, secondary with the second. */
public final class BannerTexts {
    public final String primary;
    public final String secondary;

    public BannerTexts(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
