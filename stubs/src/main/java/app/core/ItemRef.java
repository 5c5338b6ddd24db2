package app.core;

import java.util.Map;

/** Stands in for kotlin.collections.builders.MapBuilder.EntryRef: a live view of one slot of an ItemList. */
public final class ItemRef implements Map.Entry {
    public final ItemList list;
    public final int index;

    public ItemRef(ItemList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return list.elements[index];
    }

    @Override
    public Object getValue() {
        return list.values == null ? null : list.values[index];
    }

    @Override
    public Object setValue(Object value) {
        // Unlike MapBuilder, which throws once built read-only, this stub always sets.
        if (list.values == null) {
            list.values = new Object[list.elements.length];
        }
        Object old = list.values[index];
        list.values[index] = value;
        return old;
    }
}
