package app.core;

import java.util.List;

/** Stands in for Compose UI text's MultiParagraphIntrinsics: the text, style, placeholders, density and font resolver it measures. */
public final class RouteIndex {
    public final RouteTag text;
    public final TextStyle style;
    public final List placeholders;
    public final Overlay density;
    public final Direction fontFamilyResolver;

    public RouteIndex(RouteTag text, TextStyle style, List placeholders, Overlay density, Direction fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
