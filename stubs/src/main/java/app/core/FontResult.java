package app.core;

/** Stands in for Compose UI text's TypefaceResult: value is the android.graphics.Typeface resolved. */
public final class FontResult {
    public final Object value;

    public FontResult(Object value) {
        this.value = value;
    }
}
