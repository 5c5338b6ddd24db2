package app.core;

/** Stands in for Compose foundation's UnspecifiedConstraintsElement (defaultMinSize) under an obfuscated name. */
public final class c52 extends ModifierSpec {
    public final float minWidth;
    public final float minHeight;

    public c52(float minWidth, float minHeight) {
        super(ModifierSpec.OTHER);
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
