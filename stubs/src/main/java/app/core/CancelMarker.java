package app.core;

import java.util.concurrent.CancellationException;

/**
 * Stands in for kotlinx/Compose cancellation causes under a merged name; kind 1 is Compose's
 * LeftCompositionCancellationException (an effect's coroutine stopped because it left the
 * composition).
 */
public final class CancelMarker extends CancellationException {
    public final int kind;

    public CancelMarker(int kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "Cancelled");
        this.kind = kind;
    }
}
