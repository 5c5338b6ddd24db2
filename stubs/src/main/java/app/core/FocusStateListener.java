package app.core;

/**
 * Stands in for Compose UI's focus target node a FocusRequesterNode delegates to: its focus state
 * and the callback for focus changes. The stand-in host leaves focus to its views, so the node's
 * state stays Inactive and the callback is only kept.
 */
public final class FocusStateListener extends ModifierNode2 {
    public final int kind;
    public final FunctionReference onFocusChange;
    public final int flags;
    public State focusState = State.Inactive;

    public FocusStateListener(int kind, FunctionReference onFocusChange, int flags) {
        this.kind = kind;
        this.onFocusChange = onFocusChange;
        this.flags = flags;
    }

    public State getFocusState() {
        return focusState;
    }

    /** Compose UI's FocusStateImpl. */
    public enum State {
        Active,
        Inactive;

        public boolean isFocused() {
            return this == Active;
        }
    }
}
