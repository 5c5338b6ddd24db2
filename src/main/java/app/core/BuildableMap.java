/*
 * A mutable map type whose build() returns a PersistentMapLike.
 */
package app.core;

import java.util.Map;

public interface BuildableMap extends Map, MutableMapMarker {
    PersistentMapLike build();
}
