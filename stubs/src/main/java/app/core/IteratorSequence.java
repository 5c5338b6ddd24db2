package app.core;

import java.util.Iterator;

/**
 * Stands in for a merged lambda class (kind picks the role); kind 3 is the Sequence { iterator }
 * of kotlin's Iterator.asSequence: it hands out the iterator it was given.
 */
public final class IteratorSequence implements ItemSequence {
    public final int kind;
    public final Iterator iterator;

    public IteratorSequence(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
