package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class PrimaryIcons {
    private PrimaryIcons() {
    }

    public static ImageVector icon() {
        return ImageVector.named("Rounded.Shield");
    }
}
