package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under a renamed name: a function of one argument. */
public interface Action<P1, R> extends Function1<P1, R>, AnyFunction<R> {
}
