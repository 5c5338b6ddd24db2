package app.core;

/** Stands in for a merged holder under an obfuscated name; here R is the Compose runtime's rememberComposableLambda (see ComposableLambdas), and f, g, j Compose arrangements. */
public final class pa2 {
    private pa2() {
    }

    public static ContentBlock R(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // Compose foundation's Arrangement constants under this obfuscated name (see SpacedArrangement).
    public static final SpacedArrangement f = SpacedArrangement.Top;
    public static final SpacedArrangement g = SpacedArrangement.Start;
    public static final SpacedArrangement j = SpacedArrangement.Top;
}
