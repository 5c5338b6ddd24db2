package app.core;

/** Stands in for a merged holder of Compose constants under a renamed name; here Placeable's default measurement constraints and the default layer flags. */
public final class ColorDefaults {
    /** Placeable's default measurement Constraints(): 0..unbounded (boxed: some callers take it as an object). */
    public static final Long DEFAULT = ConstraintUtil.DEFAULT;
    public static final int layerFlags = 0;

    private ColorDefaults() {
    }

    // Its app role: the palette in force (AppColors) as the log rows and the payment summary read
    // it; INSTANCE and companion are the Kotlin object the screens touch (getClass) first.
    public static final Object INSTANCE = new Object();
    public static final Object companion = INSTANCE;

    public static AppColors colors() {
        return AppColors.current();
    }
}
