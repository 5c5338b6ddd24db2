package app.core;

/** Stands in for Compose UI text's TextStyle under a renamed name; see TextStyle. */
public final class TextStyleSpec extends TextStyle {
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }

    /** The same style under this name (a theme's TextStyle read through a TextStyleSpec-typed field). */
    public static TextStyleSpec of(TextStyle style) {
        if (style instanceof TextStyleSpec) {
            return (TextStyleSpec) style;
        }
        TextStyle base = style != null ? style : TextStyle.DEFAULT;
        return new TextStyleSpec(base.color, base.fontSize, base.fontWeight, base.fontFamily, base.letterSpacing, base.lineHeight);
    }
}
