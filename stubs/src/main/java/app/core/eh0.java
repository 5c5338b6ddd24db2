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

    /**
     * A pull-to-refresh container (state RefreshController) under this name, whose restart lambda
     * is SwitchContinuation kind 1: both slots in a box, the stand-in having no pull gesture.
     */
    public static void c(cf1 first, ap slot, RefreshController state, ap content, kq composer, int changed) {
        NodeEmitter.node(composer, 1032, ContentScaleHelper.boxMeasurePolicy(Alignments.TOP_START, false), null, () -> {
            NodeEmitter.content(content, ScopeInstance.INSTANCE, composer);
            NodeEmitter.content(slot, ScopeInstance.INSTANCE, composer);
        });
    }
}
