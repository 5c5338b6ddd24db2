/*
 * An immutable value object holding four traffic numbers. Equality compares all four longs, and
 * hashCode feeds the same four into Objects.hash, so equal counters always hash alike. The
 * five-argument constructor lets a caller zero chosen counters through a bit mask before
 * delegating to the plain constructor.
 */
package app.core;

/** Live traffic of the running VPN: speeds in bytes/s and totals in bytes since it connected. */
public final class TrafficCounters {
    public final long uploadSpeed;
    public final long downloadSpeed;
    public final long uploadTotal;
    public final long downloadTotal;

    public TrafficCounters(long uploadSpeed, long downloadSpeed, long uploadTotal, long downloadTotal) {
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
    }

    /** Kotlin's default-argument constructor: a set bit (0..3) zeroes that counter. */
    public TrafficCounters(long uploadSpeed, long downloadSpeed, long uploadTotal, long downloadTotal, int mask) {
        // For example, mask 5 (bits 1 and 4) gives uploadSpeed 0 and uploadTotal 0 while both
        // download values pass through. Mask 0 keeps every argument.
        this((mask & 1) != 0 ? 0L : uploadSpeed, (mask & 2) != 0 ? 0L : downloadSpeed,
                (mask & 4) != 0 ? 0L : uploadTotal, (mask & 8) != 0 ? 0L : downloadTotal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(other instanceof TrafficCounters)) {
            return false;
        }
        TrafficCounters that = (TrafficCounters) other;
        return uploadSpeed == that.uploadSpeed && downloadSpeed == that.downloadSpeed && uploadTotal == that.uploadTotal && downloadTotal == that.downloadTotal;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(uploadSpeed, downloadSpeed, uploadTotal, downloadTotal);
    }

    @Override
    public final String toString() {
        // Only the two speeds get the "/s" suffix, because the totals are plain byte counts.
        return "TrafficCounters(up=" + uploadSpeed + "/s, down=" + downloadSpeed + "/s, upTotal=" + uploadTotal + ", downTotal=" + downloadTotal + ")";
    }
}
