package app.core;

/** Stands in for the Compose runtime's MutableState under another declared name (DispatchTask's); every MutableState is one. */
public interface StateValue extends StateCell {
}
