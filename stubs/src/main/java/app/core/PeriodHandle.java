package app.core;

/** Stands in for AndroidX media's MediaPeriod: a period of a timeline, from start (null: unclipped), possibly wrapping another. */
public final class PeriodHandle {
    public final TimelineBase timeline;
    public final PeriodHandle inner;
    public final Callback start;

    public PeriodHandle(TimelineBase timeline, PeriodHandle inner, Callback start) {
        this.timeline = timeline;
        this.inner = inner;
        this.start = start;
    }
}
