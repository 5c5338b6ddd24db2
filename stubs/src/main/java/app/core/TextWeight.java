package app.core;

/** Stands in for Compose UI text's FontWeight under a renamed name. */
public final class TextWeight extends FontWeight {
    public static final TextWeight light = new TextWeight(300);
    public static final TextWeight medium = new TextWeight(500);

    public TextWeight(int weight) {
        super(weight);
    }
}
