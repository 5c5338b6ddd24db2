package app.core;

/** Stands in for Compose material3's SwitchDefaults.colors(...) under a renamed name: the checked track as container, the thumb as content. */
public final class SwitchColorsFactory {
    private SwitchColorsFactory() {
    }

    public static ButtonColors colors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Composer composer, int defaultsMask) {
        return new ButtonColors(checkedTrackColor, checkedThumbColor, uncheckedTrackColor, uncheckedThumbColor);
    }
}
