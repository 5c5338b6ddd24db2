package app.core;

/** Stands in for the renamed library exception GammaCurve.throwAbort raises to abort an operation. */
public final class AbortException extends RuntimeException {
    public AbortException() {
        super("Aborted");
    }
}
