package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide state shared by the UI and the VPN service: the VPN status ("idle", "starting",
 * "connected", "switching", "stopping", "stopped", "error"), the config handed from the activity
 * to the service, and the app log. The view model listens here so the screens show both.
 */
public final class AppGlobals {
    /** The main-thread handler; handler and logHandler are the same one under the names callers use. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;
    public static final Handler logHandler = mainHandler;

    /** The VPN status; currentStatus is the same value under the service's name. */
    public static volatile String status = "idle";
    public static volatile String currentStatus = "idle";

    /** The sing-box config the service starts with; set by the activity, cleared when membership runs out. */
    public static volatile String configContent;

    /** At most this many lines are kept for listeners that attach later. */
    public static final int MAX_LOG_LINES = 500;

    private static final List<LogEntry> recent = new ArrayList<>();
    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private AppGlobals() {
    }

    /** Told of every status change and log line, on the thread that made it. */
    public interface Listener {
        void onStatus(String status);

        void onLog(LogEntry entry);

        /** Current speeds of the running VPN in bytes per second, about once a second. */
        default void onTraffic(long uploadSpeed, long downloadSpeed) {
        }
    }

    public static void log(String level, String message) {
        LogEntry entry = new LogEntry(System.currentTimeMillis(), level, message == null ? "null" : message);
        synchronized (recent) {
            recent.add(entry);
            if (recent.size() > MAX_LOG_LINES) {
                recent.remove(0);
            }
        }
        int priority = "error".equals(level) ? Log.ERROR : "warn".equals(level) ? Log.WARN : "debug".equals(level) ? Log.DEBUG : Log.INFO;
        Log.println(priority, "ArcoVPN", entry.message);
        for (Listener listener : listeners) {
            listener.onLog(entry);
        }
    }

    public static void setStatus(String value) {
        status = value;
        currentStatus = value;
        for (Listener listener : listeners) {
            listener.onStatus(value);
        }
    }

    /** The running VPN reports its speeds here (bytes per second) so the screens can show them. */
    public static void reportTraffic(long uploadSpeed, long downloadSpeed) {
        for (Listener listener : listeners) {
            listener.onTraffic(uploadSpeed, downloadSpeed);
        }
    }

    /** The service's name for setStatus. */
    public static void updateStatus(String value) {
        setStatus(value);
    }

    /** The lines logged so far (oldest first), for a listener that attaches late. */
    public static List<LogEntry> recentLogs() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }

    public static void clearLogs() {
        synchronized (recent) {
            recent.clear();
        }
    }

    public static void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
