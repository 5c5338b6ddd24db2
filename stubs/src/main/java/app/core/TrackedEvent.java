package app.core;

/** Stands in for Compose foundation's PressInteraction.Press: a press at a position (packed Offset). */
public final class TrackedEvent {
    public final long pressPosition;

    public TrackedEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
