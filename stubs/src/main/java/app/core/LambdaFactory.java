package app.core;

/** Stands in for the Compose runtime's ComposableLambdaKt under another holder name (see ComposableLambdas), and Arrangement.Start. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ContentBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // Compose foundation's Arrangement.Start under this name (see SpacedArrangement).
    public static final SpacedArrangement startArrangement = SpacedArrangement.Start;
}
