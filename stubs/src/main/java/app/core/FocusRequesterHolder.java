package app.core;

/** Stands in for Compose UI's FocusRequester as handed to the text-field semantics element. */
public class FocusRequesterHolder extends TextScrollState {
}
