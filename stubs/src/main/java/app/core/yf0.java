package app.core;

/** Stands in for Compose foundation's Spacer under an obfuscated name (g); see SpacerKt. */
public final class yf0 {
    private yf0() {
    }

    public static void g(kq composer, jz0 modifier) {
        SpacerKt.Spacer(composer, modifier);
    }
}
