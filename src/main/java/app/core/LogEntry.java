package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One line of the app log (NativeUiState.logs): when, level (debug, info, warn, error) and text. */
public final class LogEntry {
    public final long timeMillis;
    public final String level;
    public final String message;

    public LogEntry(long timeMillis, String level, String message) {
        this.timeMillis = timeMillis;
        this.level = level;
        this.message = message;
    }

    /** "2025-01-31 12:00:00 [info] message", the form the log screen and the export show. */
    @Override
    public final String toString() {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
        return time + " [" + level + "] " + message;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry that = (LogEntry) other;
        return timeMillis == that.timeMillis && level.equals(that.level) && message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(timeMillis) * 31 + level.hashCode()) * 31 + message.hashCode();
    }
}
