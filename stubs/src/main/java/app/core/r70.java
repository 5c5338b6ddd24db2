package app.core;

/** Stands in for kotlin.jvm.functions.Function3 under a renamed name whose invoke is called d. */
public interface r70 extends ComposableFunction3 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
