package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stands in for kotlin's buildMap under a renamed name: put fills the real map builder (MapsKt.createMapBuilder), build freezes it. */
public final class MapCollector {
    private final Map map = MapsKt.createMapBuilder();

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Map build() {
        return MapsKt.build(map);
    }
}
