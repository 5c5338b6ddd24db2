package app.core;

import java.util.HashMap;

/** Stands in for androidx.collection's MutableScatterMap(initialCapacity) under a renamed name: a hash map sized up front. */
public final class CapacityMap extends HashMap<Object, Object> {
    public CapacityMap(int initialCapacity) {
        super(initialCapacity);
    }
}
