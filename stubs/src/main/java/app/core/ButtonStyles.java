package app.core;

/** Stands in for Compose material3's ButtonDefaults (buttonColors, elevation, shape) under a renamed name. */
public final class ButtonStyles {
    public static final ButtonShapeToken shape = new ButtonShapeToken(RoundedShape.CIRCLE);

    private ButtonStyles() {
    }

    /** buttonColors(container, content, disabledContainer, disabledContent) with the defaults mask (bits 1, 2, 4, 8). */
    public static ButtonColorSet colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int defaultsMask) {
        long container = (defaultsMask & 1) != 0 ? ColorValue2.colorOf(0xFF6750A4L) : containerColor;
        long content = (defaultsMask & 2) != 0 ? ColorValue2.white : contentColor;
        long disabledContainer = (defaultsMask & 4) != 0 ? ColorValue2.withAlpha(0.12f, ColorValue2.black) : disabledContainerColor;
        long disabledContent = (defaultsMask & 8) != 0 ? ColorValue2.withAlpha(0.38f, ColorValue2.black) : disabledContentColor;
        return new ButtonColorSet(container, content, disabledContainer, disabledContent);
    }

    /** buttonElevation(...) with every value left at its default. */
    public static ButtonElevationSet elevation(int defaultsMask) {
        return new ButtonElevationSet(0.0f);
    }
}
