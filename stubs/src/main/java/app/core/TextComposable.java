package app.core;

/**
 * Stands in for Compose material3's Text(text, modifier, color, fontSize, fontWeight, ...,
 * style) as R8 kept its parameters, under all its names (text, Text, show, render). The defaults
 * mask uses upstream's parameter positions (bit 1 modifier, 2 color, 4 fontSize, 6 fontWeight,
 * 12 overflow, 13 softWrap, 14 maxLines, 17 style). It emits one node that NodeViews shows as a
 * TextView.
 */
public final class TextComposable {
    // Compose UI text's LocalTextStyle: the style a Text without one uses.
    public static final ProvidableLocal localTextStyle = new ProvidableLocal(() -> TextStyle.DEFAULT);

    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        emit(text, modifier, color, fontSize, fontWeight, maxLines, style, composer, defaults);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        emit(text, modifier, color, fontSize, fontWeight, maxLines, style, composer, defaults);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        emit(text, modifier, color, fontSize, fontWeight, maxLines, style, composer, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        emit(text, modifier, color, fontSize, fontWeight, maxLines, style, composer, defaults);
    }

    /** The one implementation: explicit values first, then the style's. */
    public static void emit(String text, Modifier modifier, long color, long fontSize, Object fontWeight, int maxLines, Object style, Composer composer, int defaults) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.TEXT);
        Object given = (defaults & (1 << 17)) == 0 ? style : null;
        TextStyle textStyle = given instanceof TextStyle ? (TextStyle) given
                : composer.consume(localTextStyle) instanceof TextStyle ? (TextStyle) composer.consume(localTextStyle) : null;
        spec.text = text;
        spec.color = (defaults & 4) == 0 && color != ColorValue2.UNSPECIFIED ? color : textStyle != null ? textStyle.color : ColorValue2.UNSPECIFIED;
        if (spec.color == ColorValue2.UNSPECIFIED) {
            // LocalContentColor, under both names the code provides it by.
            long content = ColorValue2.unbox(composer.consume(ContentColorLocals.local));
            spec.color = content != ColorValue2.UNSPECIFIED ? content : ColorValue2.unbox(composer.consume(ContentBlock.localContentColor));
        }
        spec.fontSize = (defaults & 16) == 0 && fontSize != 0L ? fontSize : textStyle != null ? textStyle.fontSize : 0L;
        Object weight = (defaults & 64) == 0 && fontWeight != null ? fontWeight : textStyle != null ? textStyle.fontWeight : null;
        spec.fontWeight = FontWeight.weightOf(weight);
        spec.maxLines = (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        NodeEmitter.node(composer, 1012, spec, (defaults & 2) != 0 ? null : modifier, null);
    }
}
