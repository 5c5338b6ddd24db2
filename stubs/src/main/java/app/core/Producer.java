package app.core;

import kotlin.reflect.KProperty;

/** Stands in for kotlin.reflect.KProperty under a renamed name. */
public interface Producer extends KProperty {
}
