/*
 * Unlike Compose's TextLayoutInput, this has no equals or hashCode over its fields, so two inputs
 * compare by identity.
 */
package app.core;

import java.util.List;

/** Stands in for Compose UI text's TextLayoutInput: what a text layout was made from. */
public final class MarginHolder {
    public final RouteTag text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Overlay density;
    public final Anchor layoutDirection;
    public final Direction fontFamilyResolver;
    public final long constraints;

    public MarginHolder(RouteTag text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, Overlay density, Anchor layoutDirection, Direction fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
