package app.core;

/** Stands in for Compose UI text's FontSynthesis value class boxed: a is the synthesis flags. */
public final class FontSynthesis {
    public final int a;

    public FontSynthesis(int a) {
        this.a = a;
    }
}
