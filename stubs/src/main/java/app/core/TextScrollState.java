package app.core;

/** Stands in for the text-field node's focus requester slot type (FocusRequesterHolder extends it). */
public class TextScrollState {
}
