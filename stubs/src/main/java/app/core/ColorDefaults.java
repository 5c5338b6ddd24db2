package app.core;

/** Stands in for a merged holder of Compose constants under a renamed name; here Placeable's default measurement constraints and the default layer flags. */
public final class ColorDefaults {
    /** Placeable's default measurement Constraints(): 0..unbounded (boxed: some callers take it as an object). */
    public static final Long DEFAULT = ConstraintUtil.DEFAULT;
    public static final int layerFlags = 0;

    private ColorDefaults() {
    }
}
