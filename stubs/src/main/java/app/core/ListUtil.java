package app.core;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for a merged holder; its kotlin.collections.CollectionsKt members hand each call on to the real class. */
public final class ListUtil {
    private ListUtil() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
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
