package app.core;

/** Stands in for Compose foundation's text-layout cache key: direction, resolved style, density and font resolver; last is the most recently made one. */
public final class TextLayoutCache {
    public static TextLayoutCache last;

    public final LayoutDirectionKind layoutDirection;
    public final TextStyle style;
    public final DensityValue density;
    public final FontFamilyResolver fontFamilyResolver;

    public TextLayoutCache(LayoutDirectionKind layoutDirection, TextStyle style, DensityValue density, FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
