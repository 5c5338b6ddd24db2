package app.core;

import java.util.Iterator;

/** Stands in for the iterator of kotlin.enums.EnumEntries&lt;Language&gt; under its renamed name: forwards to the entries' own iterator. */
public final class LanguageIterator implements Iterator<Language> {
    private final Iterator<Language> iterator;

    public LanguageIterator(LanguageTable entries) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Language next() {
        return iterator.next();
    }
}
