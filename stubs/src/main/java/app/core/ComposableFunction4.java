package app.core;

import kotlin.jvm.functions.Function4;

/** Stands in for kotlin.jvm.functions.Function4 under a renamed name: a function of four arguments. */
public interface ComposableFunction4<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
