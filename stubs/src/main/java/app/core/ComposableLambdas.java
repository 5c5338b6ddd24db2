package app.core;

/** Stands in for the Compose runtime's ComposableLambdaKt (composableLambda / rememberComposableLambda): wraps block (see ComposableBlock). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentBlock composableLambda(int key, Object block, Composer composer) {
        return new ContentBlock(key, block, true);
    }

    public static ContentBlock rememberLambda(int key, Object block, Composer composer) {
        return new ContentBlock(key, block, true);
    }
}
