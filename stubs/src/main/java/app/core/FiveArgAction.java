package app.core;

import kotlin.jvm.functions.Function5;

/** Stands in for kotlin.jvm.functions.Function5 under a renamed name: a function of five arguments (a suspend function of four). */
public interface FiveArgAction<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
