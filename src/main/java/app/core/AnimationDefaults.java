/*
 * Exposes shared SizeSpec constants under type-scale names, each read once from Dimens, plus
 * motionScheme as a BaseSizeSpec; the static block checks a percent against [0, 100] when the
 * class first loads.
 */
package app.core;

public abstract class AnimationDefaults {
    public static final SizeSpec headlineSmall = Dimens.size4;
    public static final SizeSpec titleLarge = Dimens.size8;
    public static final SizeSpec titleMedium = Dimens.size12;
    public static final SizeSpec titleSmall = Dimens.size16;
    public static final SizeSpec bodyLarge = Dimens.size20;
    public static final SizeSpec bodyMedium = Dimens.size28;
    public static final SizeSpec bodySmall = Dimens.size32;
    public static final SizeSpec labelLarge = Dimens.size48;
    public static final BaseSizeSpec motionScheme = Dimens.size0;

    static {
        // The value tested is the literal 100, which lies inside the closed range, so Checks.fail
        // is not reached and loading goes on.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
