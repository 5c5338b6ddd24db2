package app.core;

/** Stands in for Compose UI text's TextStyle under a renamed name; see TextStyle. */
public final class TextSpec extends TextStyle {
    public TextSpec(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }

    /** The same style under this name (a theme's TextStyle read through a TextSpec-typed field). */
    public static TextSpec of(TextStyle style) {
        if (style instanceof TextSpec) {
            return (TextSpec) style;
        }
        TextStyle base = style != null ? style : TextStyle.DEFAULT;
        return new TextSpec(base.color, base.fontSize, base.fontWeight, base.fontFamily, base.letterSpacing, base.lineHeight);
    }
}
