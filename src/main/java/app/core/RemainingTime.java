package app.core;

/** The time left of a membership as the status card says it: a whole amount of one unit (3 days, 5 hours, 12 minutes). */
public final class RemainingTime {
    public final long amount;
    public final RemainingUnit unit;

    public RemainingTime(long amount, RemainingUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    /**
     * Days from one day left on, hours from one hour on, else minutes (a started minute counts,
     * so 30 seconds left is 1 minute). Nothing left is 0 minutes.
     */
    public static RemainingTime of(long remainingMillis) {
        if (remainingMillis <= 0L) {
            return new RemainingTime(0L, RemainingUnit.Minutes);
        }
        if (remainingMillis >= 86400000L) {
            return new RemainingTime(remainingMillis / 86400000L, RemainingUnit.Days);
        }
        if (remainingMillis >= 3600000L) {
            return new RemainingTime(remainingMillis / 3600000L, RemainingUnit.Hours);
        }
        return new RemainingTime((remainingMillis + 59999L) / 60000L, RemainingUnit.Minutes);
    }
}
