package app.core;

/** Stands in for Compose foundation's WrapContentElement (wrapContentWidth/Height/Size) under an obfuscated name; views wrap their content anyway, so it is carried. */
public final class ea2 extends ModifierSpec {
    public final ix direction;
    public final Object alignCallback;
    public final Object alignment;

    public ea2(ix direction, Object alignCallback, Object alignment) {
        super(ModifierSpec.OTHER);
        this.direction = direction;
        this.alignCallback = alignCallback;
        this.alignment = alignment;
    }
}
