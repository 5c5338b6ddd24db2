package app.core;

/** Stands in for Compose material icons' getters (Icons.Rounded.*) under a renamed name (each returns the named ImageVector), and a content box. */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static ImageVector closeIcon() {
        return ImageVector.named("Rounded.Close");
    }

    public static ImageVector getCancelIcon() {
        return ImageVector.named("Rounded.Cancel");
    }

    /** Box(modifier) { content() }: the wrapped content in a box node. */
    public static void render(Modifier modifier, ComposableFunction2 content, Composer composer, int changed, int defaults) {
        NodeEmitter.node(composer, 1028, LayoutPolicy.box(Alignments.TOP_START, false), MathUtils.materialize(composer, modifier), () -> NodeEmitter.content(content, composer));
    }
}
