package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** Stands in for kotlin.collections.builders.MapBuilder.Itr: the cursor over an ItemList that ItemIterator advances. */
public abstract class CollectionIteratorBase implements Iterator {
    public Object list;
    public int cursor;
    public int lastRet;
    public int expectedMod;

    // The int is a leftover constructor marker; it carries nothing.
    public CollectionIteratorBase(int unused) {
    }

    @Override
    public final boolean hasNext() {
        return cursor < ((ItemList) list).size;
    }

    // Every slot below size is live in ItemList, so there is no removed slot to skip.
    public final void advance() {
    }

    public final void checkMod() {
        if (((ItemList) list).modCount != expectedMod) {
            throw new ConcurrentModificationException();
        }
    }
}
