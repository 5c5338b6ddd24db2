package app.core;

/** The state of the view model's account sync link ("connected" while it runs, else "disconnected"). */
public final class ConnectionMonitor {
    public static volatile String status = "disconnected";

    private ConnectionMonitor() {
    }
}
