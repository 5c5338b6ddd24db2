/*
 * Iterates an ItemList in one of three views chosen by mode. Mode 0 yields an ItemRef per index,
 * mode 1 yields elements[i], and any other mode yields values[i]. Every next call first runs
 * checkMod, then moves cursor and lastRet and calls advance. The constructor also calls advance
 * once before the first next.
 */
package app.core;

import java.util.Iterator;

public final class ItemIterator extends CollectionIteratorBase implements Iterator, IteratorMarker {

    public final int mode;

    /**
     * The list must be non-null; getClass throws otherwise. expectedMod records modCount at
     * creation for checkMod to compare against later.
     */
    public ItemIterator(ItemList list, int mode) {
        super(0);
        this.mode = mode;
        list.getClass();
        this.list = list;
        this.lastRet = -1;
        this.expectedMod = list.modCount;
        // advance runs once here so the iterator's state is prepared before the first next call.
        advance();
    }

    @Override
    public final Object next() {
        Object _ret = null;
        switch (mode) {
            case 0: {
                checkMod();
                int i = this.cursor;
                ItemList es = (ItemList) this.list;
                // Once the cursor reaches size, throwNoSuchElement is called instead of stepping.
                if (i < es.size) {
                    this.cursor = i + 1;
                    this.lastRet = i;
                    // The ItemRef is built from the list and index i, not from an element read out
                    // of the list.
                    _ret = new ItemRef(es, i);
                    advance();
                } else
                    ThrowHelper.throwNoSuchElement();
                return _ret;
            }
            case 1: {
                checkMod();
                int i = this.cursor;
                ItemList es = (ItemList) this.list;
                if (i < es.size) {
                    this.cursor = i + 1;
                    this.lastRet = i;
                    _ret = es.elements[i];
                    advance();
                } else
                    ThrowHelper.throwNoSuchElement();
                return _ret;
            }
            default: {
                checkMod();
                int i = this.cursor;
                ItemList owner = (ItemList) this.list;
                if (i < owner.size) {
                    this.cursor = i + 1;
                    this.lastRet = i;
                    // values must be non-null; getClass throws otherwise. It is indexed by
                    // lastRet, which was just set to i.
                    Object[] values = owner.values;
                    values.getClass();
                    _ret = values[this.lastRet];
                    advance();
                } else
                    ThrowHelper.throwNoSuchElement();
                return _ret;
            }
        }
    }
}
