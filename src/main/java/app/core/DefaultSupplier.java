package app.core;

import android.os.SystemClock;

/** Merged no-argument lambda; kind 3 is TrafficMonitor's clock: SystemClock.elapsedRealtime(). */
public final class DefaultSupplier implements Callback {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
