package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.jvm.functions.Function0 under a renamed name: a function of no arguments. */
public interface Callback<R> extends Function0<R>, NodeFactory<R>, AnyFunction<R> {
}
