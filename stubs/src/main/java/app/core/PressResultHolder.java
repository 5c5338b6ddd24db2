package app.core;

/** Holds the outcome of Compose foundation's wait for a press to end (pressOutcome in SuspendBlock.kt): a PressUp, PressResult.PressReleased or PressResult.PressCanceled. */
public final class PressResultHolder {
    public Object result;
}
