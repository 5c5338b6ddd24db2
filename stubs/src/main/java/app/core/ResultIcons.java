package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class ResultIcons {
    private ResultIcons() {
    }

    public static ImageVector listIcon() {
        return ImageVector.named("Rounded.List");
    }
}
