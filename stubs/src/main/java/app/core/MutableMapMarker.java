package app.core;

import kotlin.jvm.internal.markers.KMutableMap;

/** Stands in for kotlin.jvm.internal.markers.KMutableMap under a renamed name: is the real marker. */
public interface MutableMapMarker extends KMutableMap {
}
