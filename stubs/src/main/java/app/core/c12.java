package app.core;

/** Stands in for Compose foundation's LocalTextSelectionColors under an obfuscated name: unprovided, the default blue selection colours. */
public final class c12 {
    public static final ProvidableLocal a = new ProvidableLocal(() -> new b12(ColorValue2.colorOf(0xFF4286F4L), ColorValue2.colorOf(0x664286F4L)));

    private c12() {
    }
}
