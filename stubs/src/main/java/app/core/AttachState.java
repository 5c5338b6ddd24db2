package app.core;

/** Stands in for a Compose UI node attach state. */
public enum AttachState {
    Attached,
    Detached
}
