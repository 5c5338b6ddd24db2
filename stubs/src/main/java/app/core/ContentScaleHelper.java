package app.core;

/** Stands in for Compose foundation's Box: the box measure policy and Box(modifier) (empty boxes drawn by their background, e.g. dividers). */
public final class ContentScaleHelper {
    private ContentScaleHelper() {
    }

    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.node(composer, 1022, LayoutPolicy.box(Alignments.TOP_START, false), MathUtils.materialize(composer, modifier), null);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void divider(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }
}
