package app.core;

/** Stands in for kotlin.jvm.functions.Function1 under a renamed name whose invoke is called j. */
public interface m70 extends Action, y70 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
