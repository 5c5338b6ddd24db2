package app.core;

/** Stands in for kotlin.Pair under another renamed name: the same pair as FormField. */
public final class HeaderPair extends FormField {
    public HeaderPair(Object first, Object second) {
        super(first, second);
    }
}
