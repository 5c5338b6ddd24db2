package app.core;

/** Stands in for Compose UI text's FontStyle value class boxed: a is 0 (normal) or 1 (italic). */
public final class FontStyle {
    public final int a;

    public FontStyle(int a) {
        this.a = a;
    }
}
