package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class UiIcons {
    private UiIcons() {
    }

    public static ImageVector modeIcon() {
        return ImageVector.named("Rounded.Tune");
    }
}
