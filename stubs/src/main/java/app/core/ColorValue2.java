package app.core;

/** Stands in for a merged holder of Compose value-class helpers (Color and the like, packed in a long). */
public final class ColorValue2 {
    // Compose's packed Color values: an sRGB colour keeps its ARGB int in the upper 32 bits;
    // Color.Unspecified is the packed value 16.
    public static final long UNSPECIFIED = 16L;
    public static final long DEFAULT = UNSPECIFIED;
    public static final long transparent = 0L;
    public static final long black = colorOf(0xFF000000L);
    public static final long white = colorOf(0xFFFFFFFFL);
    public static final long DARK = black;
    public static final long LIGHT = white;

    // Placeholder colours the code reads: a highlight, the default icon fill, no tint.
    public static final long HIGHLIGHT = colorOf(0xFF4F8DFFL);
    public static final long defaultValue = black;
    public static final long tintColor = UNSPECIFIED;

    // A boxed Color (the value class held as an object, e.g. a provided content colour).
    public final long value;

    public ColorValue2(long value) {
        this.value = value;
    }

    /** The packed colour of a boxed Color under either name (ColorValue, ColorValue2, Long), else unspecified. */
    public static long unbox(Object color) {
        if (color instanceof ColorValue2) {
            return ((ColorValue2) color).value;
        }
        if (color instanceof ColorValue) {
            return ((ColorValue) color).value;
        }
        if (color instanceof Long) {
            return (Long) color;
        }
        return UNSPECIFIED;
    }

    /** Color(0xAARRGGBB). */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) {
            return color;
        }
        int argb = argb(color);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return colorOf(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    /** Color.compositeOver(background) for sRGB colours. */
    public static long compositeOver(long color, long background) {
        int fg = argb(color);
        int bg = argb(background);
        float fa = ((fg >>> 24) & 0xFF) / 255.0f;
        float ba = ((bg >>> 24) & 0xFF) / 255.0f;
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return transparent;
        }
        int r = Math.round(((((fg >> 16) & 0xFF) * fa) + (((bg >> 16) & 0xFF) * ba * (1.0f - fa))) / a);
        int g = Math.round(((((fg >> 8) & 0xFF) * fa) + (((bg >> 8) & 0xFF) * ba * (1.0f - fa))) / a);
        int b = Math.round((((fg & 0xFF) * fa) + ((bg & 0xFF) * ba * (1.0f - fa))) / a);
        return colorOf(((long) Math.round(a * 255.0f) << 24) | ((long) r << 16) | ((long) g << 8) | b);
    }

    /** The colour a view background shows for a brush: a solid colour or a gradient's first colour. */
    public static long colorOfBrush(Object brush) {
        if (brush instanceof Long) {
            return (Long) brush;
        }
        if (brush instanceof BrushColors) {
            return ((BrushColors) brush).firstColor();
        }
        return UNSPECIFIED;
    }

    /** Color.colorSpace: the stand-in's colours are packed sRGB. */
    public static ColorSpaceInfo colorSpaceOf(long color) {
        return ColorSpaceInfo.SRGB;
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    public static int colorHash(long color) {
        return Long.hashCode(color);
    }

    /** A brush NodeViews can show as a background colour. */
    public interface BrushColors {
        long firstColor();
    }

    /** equals-impl0 of a long-packed value class: the packed values are the same. */
    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
