package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** Stands in for kotlin.collections.ArrayAsCollection under a renamed name: an array seen as a read-only collection. */
public final class ArrayIterable extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayIterable(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
