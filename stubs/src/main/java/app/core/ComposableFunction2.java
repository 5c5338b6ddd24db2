package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under a renamed name: a function of two arguments. */
public interface ComposableFunction2<P1, P2, R> extends Function2<P1, P2, R> {
    /** invoke under the name a CoroutineContext fold calls it by. */
    default R invoke2(Object first, Object second) {
        return invoke((P1) first, (P2) second);
    }
}
