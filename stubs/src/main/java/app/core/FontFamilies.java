package app.core;

/** Stands in for Compose UI's FontFamily companion under a renamed name: the generic families (carried on a text and ignored by the views). */
public final class FontFamilies {
    public static final Object MONOSPACE = "monospace";
    public static final Object SANS_SERIF = "sans-serif";

    private FontFamilies() {
    }
}
