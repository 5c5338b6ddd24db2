package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for a merged holder of Compose runtime effects (see Effects). */
public final class ListUtil {
    private ListUtil() {
    }

    // Compose runtime effects under this holder's names (see Effects).

    /** LaunchedEffect(key) { block }. */
    public static void effect(Composer composer, Object block, Object key) {
        Effects.launched(composer, block, key);
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Effects.disposable(composer, effect, key);
    }

    /** rememberCoroutineScope(); the caller remembers it. */
    public static CoroutineScope coroutineScope(Composer composer) {
        return Effects.rememberedScope(composer);
    }
}
