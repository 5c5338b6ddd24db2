package app.core;

import java.util.List;

/** Stands in for Compose UI's PointerEvent (changes and the platform MotionEvent); the stand-in delivers none. */
public final class PointerEventData {
    public final List<SelectionState> changes;
    public final Object motionEvent;
    /** PointerEventType: 1 press, 2 release, 3 move (0 unknown). */
    public int type;

    public PointerEventData(List<SelectionState> changes, Object motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }
}
