package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for a Compose node setter/hook type (T.(V) -> Unit) under a renamed name; NodeSetter is the one implementation. */
public interface NodeInitializer extends Function2 {
}
