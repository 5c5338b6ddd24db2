package app.core;

import java.util.Map;

/** Stands in for kotlinx.collections.immutable's PersistentMap (bundled in the Compose runtime): an immutable map. */
public interface PersistentMapLike extends Map {
}
