package app.core;

/** Stands in for Compose UI text's FontWeight under a renamed name (EMPHASIS is SemiBold). */
public final class FontWeightSpec extends FontWeight {
    public static final FontWeightSpec EMPHASIS = new FontWeightSpec(600);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
