package app.core;

/** Stands in for Compose foundation's HorizontalAlignElement (ColumnScope.align). */
public final class HorizontalAlignModifier extends ModifierSpec {
    public HorizontalAlignModifier(Object alignment) {
        super(ModifierSpec.ALIGN);
        this.value = alignment;
    }
}
