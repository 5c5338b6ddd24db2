package app.core;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt under a renamed name: H is throwOnFailure (a coroutine body's first step). */
public final class ue0 {
    private ue0() {
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin's lazy(initializer) under this obfuscated name: a Function0 runs once on first read; any other value is held as it is. */
    public static ta1 B(Object initializer) {
        kotlin.Lazy<Object> lazy = initializer instanceof kotlin.jvm.functions.Function0
                ? kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer)
                : kotlin.LazyKt.lazyOf(initializer);
        return new ta1() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    // The Compose runtime's rememberUpdatedState under this obfuscated name: a remembered state
    // that every pass sets to value (see StateFactory.rememberUpdated).
    public static eu1 D(Object value, Composer composer) {
        StateCell state = StateFactory.rememberUpdated(value, composer);
        return state::getValue;
    }

    // Compose material icons' Icons.Rounded.ChevronRight under this holder.
    public static ImageVector s() {
        return ImageVector.named("Rounded.ChevronRight");
    }

    // Compose material3's ScaffoldLayout(fabPosition, topBar, content, snackbar, fab,
    // contentWindowInsets, bottomBar) under this holder, as the scaffold's restart lambda
    // (DeferredAction mode 1) calls it: a column of the top bar, the content (with no padding:
    // the bars are views of their own, not drawn over it), the snackbar host, the floating action
    // button and the bottom bar.
    public static void b(int fabPosition, q70 topBar, ap content, ap snackbar, q70 fab, g82 contentWindowInsets, q70 bottomBar, Composer composer, int changed) {
        NodeEmitter.node(composer, 1031, ColumnKt.columnMeasurePolicy(SpacedArrangement.Top, Alignments.START, composer, 0), null, () -> {
            NodeEmitter.content(topBar, composer);
            content.invoke(new aa1(0.0F, 0.0F, 0.0F, 0.0F), composer, Integer.valueOf(0));
            NodeEmitter.content(snackbar, composer);
            NodeEmitter.content(fab, composer);
            NodeEmitter.content(bottomBar, composer);
        });
    }
}
