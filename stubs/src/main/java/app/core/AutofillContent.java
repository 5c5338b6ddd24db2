package app.core;

/** Stands in for Compose UI's autofill value of a text node (see AutofillEntry). */
public final class AutofillContent {
    public final Object value;

    public AutofillContent(Object value) {
        this.value = value;
    }
}
