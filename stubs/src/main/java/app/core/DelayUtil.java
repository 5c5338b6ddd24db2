package app.core;

/** Stands in for a merged holder; here Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class DelayUtil {
    private DelayUtil() {
    }

    public static ImageVector infoIcon() {
        return ImageVector.named("Rounded.Info");
    }
}
