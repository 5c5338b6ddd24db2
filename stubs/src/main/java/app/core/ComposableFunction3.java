package app.core;

import kotlin.jvm.functions.Function3;

/** Stands in for kotlin.jvm.functions.Function3 under a renamed name: a function of three arguments. */
public interface ComposableFunction3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
