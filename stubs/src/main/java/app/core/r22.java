package app.core;

/** Stands in for a Compose constant holder under an obfuscated name (b: 0). */
public final class r22 {
    public static final int b = 0;

    private r22() {
    }
}
