package app.core;

/** Stands in for Compose foundation's LayoutWeightElement under a renamed name; see WeightModifier. */
public final class GroupModifier extends WeightModifier {
    public GroupModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
