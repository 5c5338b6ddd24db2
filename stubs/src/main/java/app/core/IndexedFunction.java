package app.core;

/** Stands in for an R8-merged Function1 picked by kind; kind 9 is Color.VectorConverter's from-vector step for a colour space (the stand-in's vectors are the values). */
public final class IndexedFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public IndexedFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object vector) {
        return vector;
    }
}
