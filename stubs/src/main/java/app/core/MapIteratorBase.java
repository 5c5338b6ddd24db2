package app.core;

import java.util.Iterator;

/** Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator: entries holds keys and values interleaved, size counts its used slots, index is the next key's slot. */
public abstract class MapIteratorBase implements Iterator {
    public Object[] entries = new Object[0];
    public int size;
    public int index;

    @Override
    public final boolean hasNext() {
        return index < size;
    }
}
