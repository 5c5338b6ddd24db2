package app.core;

/** Stands in for a merged holder: Compose material icons' getters (Icons.Rounded.*, each returns the named ImageVector), a content box and Float.toStringAsFixed. */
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

    /** Compose's Float.toStringAsFixed(1) as Size.toString uses it: one decimal, rounded. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }
}
