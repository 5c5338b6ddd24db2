/*
 * Scales a byte count into a short label by dividing it by 1024 again and again.
 */
package app.core;

import java.util.Locale;

/** Byte counts as text: "512 B", "1.5 KB", "2.0 MB", "1.2 GB" (powers of 1024). */
public final class Formats {
    private Formats() {
    }

    public static String format(long bytes) {
        double value = Math.max(0L, bytes);
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Stops at TB, so 2^50 bytes gives "1024.0 TB".
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        // Whole bytes print as an integer ("1023 B"); Locale.US keeps the decimal point a dot.
        return unit == 0 ? (long) value + " " + units[0] : String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
