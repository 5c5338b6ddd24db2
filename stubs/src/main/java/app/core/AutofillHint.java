package app.core;

/** Stands in for Compose UI's autofill ContentType under the name its catalogue uses (see ContentHint). */
public final class AutofillHint extends ContentHint {
    public AutofillHint(String hint) {
        super(hint);
    }
}
