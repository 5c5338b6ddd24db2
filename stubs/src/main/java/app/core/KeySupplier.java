package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for the Kotlin function type () -> Key (Function0) under its renamed name: the cache codec's key provider. */
public interface KeySupplier extends Function0<Object> {
}
