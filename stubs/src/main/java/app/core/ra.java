package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for a Compose node setter/hook type (T.(V) -> Unit) under a renamed name; NodeSetter is the one implementation. */
public interface ra extends Function2 {
    /** The composable body held by ConstantsHolder.defaultOptions (which nothing reads): draws nothing. */
    ra r = (composer, changed) -> kotlin.Unit.INSTANCE;
}
