package app.core;

/** Stands in for Compose UI's ToggleableState. */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
