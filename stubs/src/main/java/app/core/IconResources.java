package app.core;

/** Stands in for Compose UI's painterResource and a material icon's cache slot under a renamed name. */
public final class IconResources {
    // Icons.Rounded.Link, built on first use by its caller.
    public static ImageVector linkIcon;

    private IconResources() {
    }

    public static ResourcePainter painter(Integer resId, Composer composer) {
        return new ResourcePainter(resId != null ? resId.intValue() : 0);
    }
}
