package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class ExtraIcons {
    private ExtraIcons() {
    }

    public static ImageVector icon() {
        return ImageVector.named("Rounded.MoreVert");
    }
}
