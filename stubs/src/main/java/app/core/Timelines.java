package app.core;

/**
 * Stands in for AndroidX media's timeline helpers: the unbounded root timeline and the merging of
 * clip bounds. A bound is a Callback giving a position in microseconds (a Number); null means none.
 */
public final class Timelines {
    public static final TimelineBase root = new TimelineBase(0L, TimelineInfo.DEFAULT, null, null);

    /** The start to use: start when there is no bound or clamp is off, else the later of both. */
    public static Callback mergeStart(Callback start, Callback bound, boolean clamp) {
        if (start == null) {
            return bound;
        }
        if (bound == null || !clamp) {
            return start;
        }
        return () -> Math.max(valueOf(start), valueOf(bound));
    }

    /** The earlier of both ends, either one when the other is null. */
    public static Callback mergeEnd(Callback end, Callback bound) {
        if (end == null) {
            return bound;
        }
        if (bound == null) {
            return end;
        }
        return () -> Math.min(valueOf(end), valueOf(bound));
    }

    /** A period that applies start on top of period (clamped to its start when clamp is set). */
    public static PeriodHandle wrapPeriod(PeriodHandle period, Callback start, boolean clamp) {
        return new PeriodHandle(period.timeline, period, mergeStart(start, period.start, clamp));
    }

    private static long valueOf(Callback position) {
        return ((Number) position.invoke()).longValue();
    }
}
