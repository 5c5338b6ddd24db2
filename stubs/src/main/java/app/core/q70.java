package app.core;

/** Stands in for kotlin.jvm.functions.Function2 under a renamed name whose invoke is called h. */
public interface q70 extends ComposableFunction2, y70 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
