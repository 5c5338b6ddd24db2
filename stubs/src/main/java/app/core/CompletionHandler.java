package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines.CompletionHandler, the (Throwable?) -> Unit type alias: a thin sub-interface of Function1. */
public interface CompletionHandler extends Function1<Throwable, Unit> {
}
