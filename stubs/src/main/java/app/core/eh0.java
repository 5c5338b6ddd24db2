package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines' BuildersKt under a renamed name: P is launch(scope, context, block) with the $default mask (see Launcher.launch). */
public final class eh0 {
    private eh0() {
    }

    public static Job P(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }
}
