package app.core;

/** Stands in for Compose UI's autofill ContentType: the platform autofill hint strings of a node. */
public class ContentHint {
    public final String hint;

    public ContentHint(String hint) {
        this.hint = hint;
    }
}
