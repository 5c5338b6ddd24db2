package app.core;

/** Stands in for Compose foundation's FillElement (fillMaxWidth/Height/Size with a fraction) under an obfuscated name. */
public final class r30 extends ModifierSpec implements FillModifier {
    public final ix direction;
    public final float fraction;

    public r30(ix direction, float fraction) {
        super(ModifierSpec.OTHER);
        this.direction = direction;
        this.fraction = fraction;
    }

    public boolean fillsWidth() {
        return direction != ix.Vertical;
    }

    public boolean fillsHeight() {
        return direction != ix.Horizontal;
    }
}
