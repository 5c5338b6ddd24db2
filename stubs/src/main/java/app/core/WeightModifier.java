package app.core;

/** Stands in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight). */
public class WeightModifier extends ModifierSpec {
    public WeightModifier(float weight, boolean fill) {
        super(ModifierSpec.WEIGHT);
        this.a = weight;
        this.flag = fill;
    }
}
