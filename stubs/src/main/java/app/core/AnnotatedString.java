package app.core;

/** Stands in for Compose UI text's AnnotatedString, as plain text (its text is TextValue's). */
public final class AnnotatedString extends TextValue implements AnnotatedText {
    public AnnotatedString(String text) {
        super(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
