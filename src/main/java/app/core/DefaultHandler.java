package app.core;

import java.util.Locale;

/** Merged one-argument lambda; kind 1 is TrafficMonitor's rate text: bytes per second to "B/s", "KB/s", "MB/s" or "GB/s". */
public final class DefaultHandler implements Action {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bytesPerSecond) {
        double value = Math.max(0L, ((Number) bytesPerSecond).longValue());
        String[] units = {"B/s", "KB/s", "MB/s", "GB/s"};
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return unit == 0 ? (long) value + " " + units[0] : String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
