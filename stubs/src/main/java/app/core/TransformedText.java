package app.core;

/** Stands in for Compose UI text's TransformedText: the shown text and its offset mapping. */
public final class TransformedText extends DisplayedText {
    public final AnnotatedString text;
    public final Object offsetMapping;

    public TransformedText(AnnotatedString text, Object offsetMapping) {
        super(text);
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
