package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name: each returns the named ImageVector. */
public final class IconVectors {
    private IconVectors() {
    }

    public static ImageVector leadingIcon() {
        return ImageVector.named("Rounded.Search");
    }
}
