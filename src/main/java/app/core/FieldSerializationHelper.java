package app.core;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/** Merged comparator; kind 7 orders header fields (FormField name/value pairs) by name, ignoring case, so logged headers read the same on every request. */
public final class FieldSerializationHelper implements Comparator {
    public final int kind;

    public FieldSerializationHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        String firstName = ((String) ((FormField) first).name).toLowerCase(Locale.ROOT);
        String secondName = ((String) ((FormField) second).name).toLowerCase(Locale.ROOT);
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
