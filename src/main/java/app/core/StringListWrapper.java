package app.core;

import io.nekohasekai.libbox.StringIterator;

import java.util.Iterator;
import java.util.List;

/** Hands a list of strings to libbox as a one-pass StringIterator. */
public final class StringListWrapper implements StringIterator {
    private final Iterator<String> iterator;

    public StringListWrapper(List<String> values) {
        this.iterator = values.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }
}
