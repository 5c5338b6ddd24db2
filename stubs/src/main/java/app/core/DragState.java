package app.core;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef under a renamed name (element read as lastValue): the last animated scroll value ComposeLambda's scroll step has dispatched. */
public final class DragState {
    public float lastValue;
}
