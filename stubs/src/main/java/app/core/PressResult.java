package app.core;

/** Stands in for how Compose foundation's tap detection sees a press end: released (PressUp, or PressReleased when the event itself says so) or canceled. */
public class PressResult {
    public static final PressResult PressReleased = new PressResult();
    public static final PressResult PressCanceled = new PressResult();
}
