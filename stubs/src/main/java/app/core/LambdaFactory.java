package app.core;

/** Stands in for the Compose runtime's ComposableLambdaKt under another holder name (see ComposableLambdas). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ContentBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
