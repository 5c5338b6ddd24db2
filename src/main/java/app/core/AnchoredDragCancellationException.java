/*
 * A CancellationException with a fixed message; its fillInStackTrace installs the trace from nf0.m
 * instead of capturing the current stack, and returns the exception itself.
 */
package app.core;

import java.util.concurrent.CancellationException;

import app.core.nf0;

public final class AnchoredDragCancellationException extends CancellationException {
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(nf0.m);
        return this;
    }
}
