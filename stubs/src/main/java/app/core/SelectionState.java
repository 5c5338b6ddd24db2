package app.core;

/** Stands in for Compose UI's PointerInputChange: positions (packed Offsets), pressed states, pointer type and consumption. */
public class SelectionState {
    /** The pointer's id. */
    public androidx.compose.ui.input.pointer.PointerId id;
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

    /** PointerInputChange.consume(). */
    public void consume() {
        consumed = true;
    }

    /** changedToUp(): not consumed, and lifted since the previous event. */
    public boolean changedToUp() {
        return !consumed && previousPressed && !pressed;
    }

    /** isOutOfBounds(size, extendedTouchPadding). */
    public boolean isOutOfBounds(long size, long padding) {
        return AppUtilsKt.isOutOfBounds(this, size, padding);
    }
}
