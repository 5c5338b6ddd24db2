package app.core;

import java.util.Locale;

/** A span of time as the status card shows it: "HH:MM:SS", with the days in front ("3d 04:05:06") from one day on. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        long days = seconds / 86400L;
        String clock = String.format(Locale.ROOT, "%02d:%02d:%02d", (seconds / 3600L) % 24L, (seconds / 60L) % 60L, seconds % 60L);
        return days > 0L ? days + "d " + clock : clock;
    }
}
