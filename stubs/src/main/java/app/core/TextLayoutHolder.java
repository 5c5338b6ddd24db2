package app.core;

/** Stands in for Compose foundation's TextFieldSelectionManager as the text-field semantics element uses it: the listener it notifies. */
public class TextLayoutHolder {
    public Callback listener;
}
