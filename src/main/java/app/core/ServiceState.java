package app.core;

/** The VPN core's lifecycle state in VpnServiceController. */
public enum ServiceState {
    STOPPED,
    STARTING,
    STARTED,
    RELOADING,
    STOPPING
}
