package app.core;

/** Stands in for Compose UI text's AnnotatedString, as plain text. */
public final class AnnotatedString implements AnnotatedText {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
