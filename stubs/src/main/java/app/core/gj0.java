package app.core;

/** Stands in for Compose foundation's LayoutWeightElement under an obfuscated name; see WeightModifier. */
public final class gj0 extends WeightModifier {
    public gj0(float weight, boolean fill) {
        super(weight, fill);
    }
}
