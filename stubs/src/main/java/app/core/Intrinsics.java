package app.core;

/** Stands in for kotlin.jvm.internal.Intrinsics under its renamed holder: hands each call on to the real class. */
public final class Intrinsics {
    /** kotlinx flow's NULL marker: a slot that holds no value yet (distinctUntilChanged starts from it). */
    public static final Object NO_VALUE = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private Intrinsics() {
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf(local): the stand-in host attaches no nodes, so a node reads the local's default. */
    public static Object currentValueOf(Object node, Object local) {
        return ((ProvidableLocal) local).defaultValue();
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
