package app.core;

/** Stands in for Compose material3's ButtonDefaults colour functions under a renamed name; see ButtonStyles. */
public final class ButtonColorDefaults {
    public static final ButtonColorsProvider PROVIDER = new ButtonColorsProvider();

    private ButtonColorDefaults() {
    }

    public static ButtonColorSet buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int defaultsMask) {
        return ButtonStyles.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaultsMask);
    }

    /** outlinedButtonColors(contentColor): a transparent container. */
    public static ButtonColorSet outlinedButtonColors(long contentColor, Composer composer) {
        return new ButtonColorSet(ColorValue2.transparent, contentColor, ColorValue2.transparent, ColorValue2.withAlpha(0.38f, contentColor));
    }
}
