package app.core;

import java.util.Objects;

/**
 * Stands in for kotlin.Pair under a renamed name (final in kotlin, so not extendable): a pair of
 * values; name/value are the same two values under the names the form code reads.
 */
public class FormField {
    public final Object first;
    public final Object second;
    public final Object name;
    public final Object value;

    public FormField(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.name = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormField)) {
            return false;
        }
        FormField pair = (FormField) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
