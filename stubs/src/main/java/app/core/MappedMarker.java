package app.core;

import kotlin.jvm.internal.markers.KMutableSet;

/** Stands in for kotlin.jvm.internal.markers.KMutableSet under a renamed name. */
public interface MappedMarker extends KMutableSet {
}
