/*
 * Holds the state for watching network interfaces on behalf of a VPN platform service. It keeps
 * the libbox update listener, a main-looper Handler, and volatile fields for the snapshot, network
 * and listener state.
 */
package app.core;

import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import io.nekohasekai.libbox.InterfaceUpdateListener;

public final class InterfaceMonitor {
    public final InterfaceUpdateListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MonitorCallback monitor;
    /**
     * Volatile so that a write from one thread is visible to reads from other threads.
     */
    public volatile InterfaceSnapshot interfaceSnapshot;
    public volatile Network network;
    public volatile RetryTask listenerState;
    public final VpnPlatformInterface service;

    public InterfaceMonitor(VpnPlatformInterface service, InterfaceUpdateListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
