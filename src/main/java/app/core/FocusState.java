package app.core;

/**
 * The unfocused state is split by whether content is empty.
 */
public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    FocusState() {
    }
}
