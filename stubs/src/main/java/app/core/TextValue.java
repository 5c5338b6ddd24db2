package app.core;

/** Stands in for Compose UI text's AnnotatedString under a second name, as the edit history reads it: its text (AnnotatedString extends it). */
public abstract class TextValue {
    public final String text;

    protected TextValue(String text) {
        this.text = text;
    }
}
