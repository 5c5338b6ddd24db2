package app.core;

/** Stands in for a merged holder under a renamed name; here Compose's Spacer, CircularProgressIndicator and Canvas. */
public final class CircularProgressKt {
    private CircularProgressKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(composer, modifier);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); defaults bit 1 modifier. NodeViews shows a ProgressBar. */
    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.PROGRESS);
        spec.color = (defaults & 2) != 0 ? ColorValue2.UNSPECIFIED : color;
        NodeEmitter.node(composer, 1020, spec, (defaults & 1) != 0 ? null : modifier, null);
    }

    /** Canvas(modifier): what it draws comes from the modifier; the view keeps its size. */
    public static void draw(Composer composer, Modifier modifier) {
        NodeEmitter.node(composer, 1021, new WidgetSpec(WidgetSpec.SPACER), MathUtils.materialize(composer, modifier), null);
    }
}
