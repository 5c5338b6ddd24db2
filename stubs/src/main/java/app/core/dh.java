package app.core;

/** Stands in for Compose foundation's border modifier element (width, brush, shape) under an obfuscated name: a BORDER ModifierSpec in the brush's colour. */
public final class dh extends ModifierSpec {
    public dh(float width, nt1 brush, jq1 shape) {
        super(BORDER);
        this.a = width;
        this.color = ColorValue2.colorOfBrush(brush);
        this.shape = shape;
    }
}
