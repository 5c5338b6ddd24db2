package app.core;

/** Stands in for Compose foundation's LayoutWeightElement under a renamed name; see WeightModifier. */
public final class WeightSpec extends WeightModifier {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
