package app.core;

import kotlin.Function;

/** Stands in for kotlin.Function under a renamed name: any function type (Callback and Action are ones). */
public interface AnyFunction<R> extends Function<R> {
}
