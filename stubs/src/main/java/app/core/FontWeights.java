package app.core;

/** Stands in for Compose UI text's FontWeight companion under a renamed name. */
public final class FontWeights {
    public static final FontWeight defaultWeight = FontWeight.NORMAL;
    public static final FontWeight labelWeight = FontWeight.MEDIUM;
    public static final FontWeight titleWeight = FontWeight.SEMI_BOLD;

    private FontWeights() {
    }
}
