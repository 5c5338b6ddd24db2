package app.core;

/**
 * The unfocused state is split by whether content is empty.
 */
public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    // Its second role (the legacy text field's prepared-selection state, MainEventHandler kind
    // 17): the cached horizontal cursor position, cleared after typed text.
    public Float text;

    FocusState() {
    }
}
