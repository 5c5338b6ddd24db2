package app.core;

/** Stands in for an R8-merged Function1 over an alignment, picked by kind (kind 9: a content box's modifier callback). The stand-in host places views itself, so the callback has nothing to record. */
public final class AlignmentCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Alignment alignment;

    public AlignmentCallback(int kind, Alignment alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
