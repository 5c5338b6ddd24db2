package app.core;

import kotlin.jvm.internal.markers.KMutableIterator;

/** Stands in for kotlin.jvm.internal.markers.KMutableIterator under a renamed name. */
public interface IteratorMarker extends KMutableIterator {
}
