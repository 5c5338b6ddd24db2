package app.core;

import kotlin.jvm.functions.Function1;

/** Stands in for a text field's onValueChange type ((String) -> Unit) under a renamed name. */
public interface ValueCallback<P1, R> extends Function1<P1, R> {
}
