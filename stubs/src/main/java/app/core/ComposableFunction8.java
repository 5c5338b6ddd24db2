package app.core;

import kotlin.jvm.functions.Function8;

/** Stands in for kotlin.jvm.functions.Function8 under a renamed name: a function of eight arguments. */
public interface ComposableFunction8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
