package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for an R8-merged Function0 picked by kind; kind 25 is a sheet state's snap animation spec (its animationState). */
public final class IndexedLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((ModalSheetState) owner).animationState;
    }
}
