package app.core;

/** Stands in for Compose material3's SwitchDefaults.colors(...) under a renamed name: the checked track as container, the thumb as content. */
public final class Checks {
    private Checks() {
    }

    public static ButtonColors switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Composer composer, int defaultsMask) {
        return new ButtonColors(checkedTrackColor, checkedThumbColor, uncheckedTrackColor, uncheckedThumbColor);
    }

    /** require(false) { message }: throws IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector icon() {
        return ImageVector.named("Rounded.Check");
    }
}
