package app.core;

import kotlin.jvm.functions.Function5;

/** Stands in for kotlin.jvm.functions.Function5 under a renamed name whose invoke is called save. */
public interface SaveCallback extends Function5<Object, Object, Object, Object, Object, Object> {
    Object save(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return save(p1, p2, p3, p4, p5);
    }
}
