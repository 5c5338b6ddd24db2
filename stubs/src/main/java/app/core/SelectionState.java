package app.core;

/** Stands in for Compose UI's PointerInputChange: positions (packed Offsets), pressed states, pointer type and consumption. */
public class SelectionState {
    public int type;
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    /** PointerInputChange.consume() under the name ActionCallback calls. */
    public void release() {
        consumed = true;
    }
}
