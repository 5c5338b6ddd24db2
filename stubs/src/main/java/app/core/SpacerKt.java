package app.core;

/** Stands in for Compose foundation's Spacer(modifier): an empty view of the modifier's size. */
public final class SpacerKt {
    // Icons.Rounded.OpenInBrowser, built on first use by its caller.
    public static ImageVector openInBrowserIcon;

    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        NodeEmitter.node(composer, 1019, new WidgetSpec(WidgetSpec.SPACER), modifier, null);
    }
}
