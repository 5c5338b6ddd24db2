package app.core;

/**
 * Takes the core's per-second traffic rates (libbox status through ClientHandler) and, while live
 * speed in the notification is wanted, puts them into the foreground notification's text.
 */
public class TrafficMonitor {
    /** Minimum gap between two notification updates, so a burst of reports cannot flood it. */
    public static final long MIN_UPDATE_MILLIS = 900L;
    /** Boolean: live speed wanted now (the setting is on and the core runs). */
    public final Callback showSpeed;
    /** Long: a monotonic clock in milliseconds. */
    public final Callback clock;
    /** String to Unit: the foreground notification's new text. */
    public final Action updateText;
    /** Long bytes per second to its display text. */
    public final Action formatRate;
    public volatile long uplink;
    public volatile long downlink;
    private boolean speedShown;
    private long lastUpdateMillis = Long.MIN_VALUE;

    public TrafficMonitor(Callback showSpeed, Callback clock, Action updateText, Action formatRate) {
        this.showSpeed = showSpeed;
        this.clock = clock;
        this.updateText = updateText;
        this.formatRate = formatRate;
    }

    /** Forgets the rates of the previous core run before a new client reports. */
    public final synchronized void reset() {
        uplink = 0L;
        downlink = 0L;
        speedShown = false;
        lastUpdateMillis = Long.MIN_VALUE;
    }

    /** One status report: up and down rates in bytes per second. */
    public final synchronized void update(long up, long down) {
        uplink = up;
        downlink = down;
        if (Boolean.TRUE.equals(showSpeed.invoke())) {
            long now = ((Number) clock.invoke()).longValue();
            if (speedShown && now - lastUpdateMillis < MIN_UPDATE_MILLIS) {
                return;
            }
            lastUpdateMillis = now;
            speedShown = true;
            updateText.invoke(speedText(up, down));
        } else if (speedShown) {
            // The setting went off while running: back to the plain text once.
            speedShown = false;
            updateText.invoke("VPN 正在运行");
        }
    }

    /** The running text with the last rates, e.g. "VPN 正在运行 ↑ 1.2 KB/s ↓ 30 B/s". */
    public final String speedText(long up, long down) {
        return "VPN 正在运行 ↑ " + formatRate.invoke(up) + " ↓ " + formatRate.invoke(down);
    }

    /** The notification setting changed: show the speed now, or go back to the plain text. */
    public final synchronized void settingsChanged() {
        if (Boolean.TRUE.equals(showSpeed.invoke())) {
            lastUpdateMillis = ((Number) clock.invoke()).longValue();
            speedShown = true;
            updateText.invoke(speedText(uplink, downlink));
        } else {
            speedShown = false;
            updateText.invoke("VPN 正在运行");
        }
    }
}
