package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for a SaveableStateRegistry value provider (() -> Any?), the entry a registry entry unregisters. */
public interface RegisteredCallback extends Function0<Object> {
}
