/*
 * Listener that mirrors one bit of the controllable inset types into a shared AtomicBoolean, so
 * other threads can read the latest value without locking.
 */
package app.core;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean visible;

    public ControllableInsetsListener(AtomicBoolean atomicBoolean) {
        this.visible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // True exactly when bit 8 is in the mask; each callback overwrites the previous value.
        this.visible.set((i & 8) != 0);
    }
}
