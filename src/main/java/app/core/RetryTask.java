package app.core;

import android.net.ConnectivityManager;

/** A delayed re-evaluation of the default interface (NetworkMonitor posts it on the main looper); kind picks nothing here. */
public final class RetryTask implements Runnable {
    public final int kind;
    public final InterfaceMonitor monitor;
    public final ConnectivityManager connectivityManager;

    public RetryTask(int kind, InterfaceMonitor monitor, ConnectivityManager connectivityManager) {
        this.kind = kind;
        this.monitor = monitor;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void run() {
        // Cleared first, so the evaluation below may schedule the next retry.
        if (monitor.listenerState == this) {
            monitor.listenerState = null;
        }
        NetworkMonitor.updateDefaultInterface(connectivityManager, monitor);
    }
}
