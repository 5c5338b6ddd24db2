package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class AppIcons {
    private AppIcons() {
    }

    public static ImageVector statusIcon() {
        return ImageVector.named("Rounded.CheckCircle");
    }
}
