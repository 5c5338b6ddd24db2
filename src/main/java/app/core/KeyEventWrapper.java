/*
 * Value wrapper around a platform KeyEvent. equals and hashCode delegate to the wrapped event, so
 * two wrappers are equal exactly when their events are, and hashing a wrapper needs a non-null
 * event.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && Intrinsics.areEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent);
    }

    @Override
    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
