package app.core;

/** Stands in for a merged holder under an obfuscated name; here R is the Compose runtime's rememberComposableLambda (see ComposableLambdas). */
public final class pa2 {
    private pa2() {
    }

    public static ContentBlock R(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
