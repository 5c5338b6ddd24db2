/*
 * Unlike the library's entry, this lacks equals, hashCode and toString, so entries compare by
 * identity.
 */
package app.core;

import java.util.Map;

/** Stands in for kotlinx.collections.immutable's read-only MapEntry; kind is the merged class's role index. */
public final class MapEntry implements Map.Entry {
    public final int kind;
    public final Object key;
    public final Object value;

    public MapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
