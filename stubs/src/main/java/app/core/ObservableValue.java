package app.core;

/** Stands in for the Compose runtime's MutableState under another declared name (ScreenContent2's); every MutableState is one. */
public interface ObservableValue extends StateCell {
    Object getValue();
}
