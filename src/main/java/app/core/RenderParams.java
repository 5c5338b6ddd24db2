/*
 * Immutable bundle of a font spec, three vertical metrics, a size and a seed, each assigned once
 * by the constructor.
 */
package app.core;

final public class RenderParams {
    public final int ascent;
    public final int descent;
    public final FontSpec font;
    public final int leading;
    public final long seed;
    public final int size;

    public RenderParams(FontSpec font, int ascent, int descent, int leading, int size, long seed) {
        this.font = font;
        this.ascent = ascent;
        this.descent = descent;
        this.leading = leading;
        this.size = size;
        this.seed = seed;
    }
}
