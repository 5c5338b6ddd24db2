package app.core;

import java.util.List;

/** Stands in for Compose UI's PointerEvent (changes and the platform MotionEvent); the stand-in delivers none. */
public final class PointerEventData {
    public final List changes;
    public final Object motionEvent;

    public PointerEventData(List changes, Object motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }
}
