package app.core;

/** Stands in for Compose UI's FocusState as a focus-change callback receives it: whether the node is focused (isOn). */
public interface StateChange {
    boolean isOn();
}
