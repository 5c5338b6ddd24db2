package app.core;

/**
 * Stands in for a merged draw lambda under an obfuscated name; kind 6 is the outlined field's
 * container: the shape filled with the producer's colour (drawn as a background, see ku.v).
 */
public final class zg1 {
    public final int kind;
    public final jq1 shape;
    public final uy1 color;

    public zg1(int kind, jq1 shape, uy1 color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }
}
