package app.core;

/** Stands in for Compose UI text's TransformedText as the text-field node keeps it: the shown text (TransformedText extends it). */
public abstract class DisplayedText {
    public final AnnotatedText annotatedText;

    protected DisplayedText(AnnotatedText annotatedText) {
        this.annotatedText = annotatedText;
    }
}
