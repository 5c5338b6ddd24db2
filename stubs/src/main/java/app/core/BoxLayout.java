package app.core;

/** Stands in for Compose foundation's box measure policy (maybeCachedBoxMeasurePolicy) under a renamed name; see LayoutPolicy. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }
}
