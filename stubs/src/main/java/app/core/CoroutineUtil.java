package app.core;

/**
 * Stands in for a merged holder: kotlinx.coroutines' CoroutineScope(context) (createScope) and
 * the Compose runtime's rememberComposableLambda under more names (see ComposableBlock).
 */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /** CoroutineScope(context) over a decompiled ElementChain context. */
    /** kotlinx.coroutines' coroutineScope(block): hands on to the real one. */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static ContextScope2 createScope(ElementChain context) {
        return new ContextScope2(CoroutineContexts.toContext(context));
    }

    public static ContentBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static ContentBlock rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    // rememberComposableLambda under this holder: the callers type it as the first commit's ComposableLambda.
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block, true);
    }

    // Compose foundation's Arrangement constants under this name (see SpacedArrangement).
    public static final SpacedArrangement ROW_ARRANGEMENT = SpacedArrangement.Start;
    public static final SpacedArrangement DEFAULT_ARRANGEMENT = SpacedArrangement.Start;
}
