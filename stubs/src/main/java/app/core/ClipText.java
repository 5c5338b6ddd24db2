package app.core;

/** Stands in for Compose UI's AnnotatedString as the clipboard takes it, under a renamed name: the plain text. */
public final class ClipText {
    public final String text;

    public ClipText(String text) {
        this.text = text;
    }
}
