package app.core;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Stands in for kotlin.enums.EnumEntries&lt;Language&gt; under its renamed name: each call forwards to the real entries list. */
public final class LanguageTable extends AbstractList<Language> implements EnumEntries<Language> {
    private final EnumEntries<Language> entries;

    public LanguageTable(Language[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Language get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
