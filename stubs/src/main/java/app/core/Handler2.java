package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under a renamed name (ListItemAccessor's): a function of one argument. */
public interface Handler2<P1, R> extends Function1<P1, R> {
}
