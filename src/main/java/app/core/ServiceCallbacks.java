package app.core;

/** The TrafficMonitor that VpnServiceController builds under this name (callbacks). */
public final class ServiceCallbacks extends TrafficMonitor {
    public ServiceCallbacks(Callback showSpeed, Callback clock, Action updateText, Action formatRate) {
        super(showSpeed, clock, updateText, formatRate);
    }
}
