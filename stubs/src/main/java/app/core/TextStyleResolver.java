package app.core;

/** Stands in for Compose UI text's resolveDefaults(style, direction): the stand-in TextStyle has no direction-dependent fields, so a style resolves to itself. */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static TextStyle resolveDefaults(TextStyle style, LayoutDirectionKind layoutDirection) {
        return style != null ? style : TextStyle.DEFAULT;
    }
}
