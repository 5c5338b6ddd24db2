package app.core;

/** Stands in for Compose UI's autofill value of a node: the platform AutofillValue it carries. */
public final class AutofillEntry {
    public final Object value;

    public AutofillEntry(Object value) {
        this.value = value;
    }
}
