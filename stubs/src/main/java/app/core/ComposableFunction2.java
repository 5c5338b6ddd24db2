package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under a renamed name: a function of two arguments. */
public interface ComposableFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
