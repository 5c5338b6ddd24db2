package app.core;

/**
 * Stands in for Compose UI text's TextStyle: the parts a TextView shows (colour, size, weight)
 * and the ones carried along (family, letter spacing, line height). Colours are Compose's packed
 * Color longs, sizes packed TextUnit longs (0 = unspecified).
 */
public class TextStyle implements TextAppearance, h12 {
    public static final TextStyle DEFAULT = new TextStyle(ColorValue2.UNSPECIFIED, 0L, null, null, 0L, 0L);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * TextStyle.copy as R8 kept it: the defaults mask uses upstream's parameter positions (bit 0
     * colour, 1 size, 2 weight, 5 family, 7 letter spacing, 17 line height); a set bit keeps the
     * style's own value.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object unused, int defaultsMask) {
        TextStyle base = style != null ? style : DEFAULT;
        return new TextStyle(
                (defaultsMask & 1) != 0 ? base.color : color,
                (defaultsMask & 2) != 0 ? base.fontSize : fontSize,
                (defaultsMask & 4) != 0 ? base.fontWeight : fontWeight,
                (defaultsMask & 32) != 0 ? base.fontFamily : fontFamily,
                (defaultsMask & 128) != 0 ? base.letterSpacing : letterSpacing,
                (defaultsMask & 0x20000) != 0 ? base.lineHeight : lineHeight);
    }

    /** A packed TextUnit in sp: the value for an sp unit, NaN for unspecified or em. */
    public static float spOf(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0x100000000L ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }

    /** The packed TextUnit of a value in sp (Compose's Int.sp / Float.sp). */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** TextStyle.merge(other): other's specified values win. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(other.color != ColorValue2.UNSPECIFIED ? other.color : color, other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight, other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != 0L ? other.letterSpacing : letterSpacing, other.lineHeight != 0L ? other.lineHeight : lineHeight);
    }

    /** TextStyle.merge(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight) as R8 kept it; a set mask bit (upstream positions, as copy) keeps the style's value. */
    public static TextStyle merge(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, int textAlign, long lineHeight, int defaultsMask) {
        return copy(style, color, fontSize, fontWeight, style != null ? style.fontFamily : null, letterSpacing, lineHeight, null, defaultsMask | 32);
    }
}
