/*
 * Sends every connectivity callback to one place: each of the four overrides ignores its arguments
 * and calls NetworkMonitor.updateDefaultInterface with the ConnectivityManager and monitor. Each
 * event therefore leads to a fresh read of the system's current state rather than using the
 * event's own data.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

/** NetworkMonitor's network callback: every change re-evaluates the service's default interface. */
public final class MonitorCallback extends ConnectivityManager.NetworkCallback {
    public final VpnPlatformInterface service;
    public final InterfaceMonitor monitor;
    public final ConnectivityManager connectivityManager;

    public MonitorCallback(VpnPlatformInterface service, InterfaceMonitor monitor, ConnectivityManager connectivityManager) {
        this.service = service;
        this.monitor = monitor;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onAvailable(Network network) {
        NetworkMonitor.updateDefaultInterface(connectivityManager, monitor);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkMonitor.updateDefaultInterface(connectivityManager, monitor);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        NetworkMonitor.updateDefaultInterface(connectivityManager, monitor);
    }

    @Override
    public void onLost(Network network) {
        // Losing a network runs the same re-read, so the monitor sees whatever default the system
        // reports now.
        NetworkMonitor.updateDefaultInterface(connectivityManager, monitor);
    }
}
