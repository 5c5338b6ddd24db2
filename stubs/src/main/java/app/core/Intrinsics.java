package app.core;

/** Stands in for the members the code reads through the name Intrinsics besides Kotlin's own (kotlin.jvm.internal.Intrinsics, which the callers of areEqual import). */
public final class Intrinsics {
    /** kotlinx flow's NULL marker: a slot that holds no value yet (distinctUntilChanged starts from it). */
    public static final Object NO_VALUE = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private Intrinsics() {
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf(local): the stand-in host attaches no nodes, so a node reads the local's default. */
    public static Object currentValueOf(Object node, Object local) {
        return ((ProvidableLocal) local).defaultValue();
    }
}
