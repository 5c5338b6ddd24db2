/*
 * Wraps an inner timeline and narrows it to a start and end position. Most queries and track calls
 * go to the inner timeline, or to Timelines.root when inner is null. The clip bounds are merged
 * with the inner timeline's own bounds once, in the constructor, and kept in startPosition and
 * endPosition. keepStart decides whether start clipping is pushed down to the inner timeline or
 * applied here by wrapping its periods, and keepEnd decides whether clipped marks reach the inner
 * timeline. Window attachment, source release, error refresh, timeline info and seeking are
 * unsupported and throw.
 */
package app.core;

final public class ClippingTimeline extends TimelineBase {
    public Callback endPosition;
    public final TimelineBase inner;
    public final boolean keepEnd;
    public final boolean keepStart;
    public Callback startPosition;
    public final long windowId;

    /**
     * The bounds come from static helpers because no instance state exists yet while the
     * superclass constructor arguments are evaluated. The fields then start from
     * initialStartPosition and initialEndPosition.
     */
    public ClippingTimeline(TimelineBase inner, Callback start, Callback end, boolean keepStart, boolean keepEnd) {
        super(0L, TimelineInfo.DEFAULT, Timelines.mergeStart(start, innerStartTime(inner), keepStart), Timelines.mergeEnd(end, innerEndPosition(inner)));
        this.inner = inner;
        this.keepStart = keepStart;
        this.keepEnd = keepEnd;
        this.startPosition = initialStartPosition;
        this.endPosition = initialEndPosition;
        this.windowId = CoreUtils.nextId();
    }

    // Falls back to the root timeline when there is no inner timeline or it reports no start time.
    private static Callback innerStartTime(TimelineBase inner) {
        Callback start;
        if (inner == null || (start = inner.getStartTime()) == null) {
            start = Timelines.root.initialStartPosition;
        }
        return start;
    }

    // Falls back to the root timeline when there is no inner timeline or it reports no end position.
    private static Callback innerEndPosition(TimelineBase inner) {
        Callback end;
        if (inner == null || (end = inner.getEndPosition()) == null) {
            end = Timelines.root.initialEndPosition;
        }
        return end;
    }

    public final TimelineBase getInner() {
        TimelineBase timeline = this.inner;
        return timeline == null ? Timelines.root : timeline;
    }

    @Override
    public void attachWindow(WindowInfo window) {
        // If Failures.unsupported returns, throw null raises a NullPointerException, so this
        // method never completes normally; the same holds for the other unsupported overrides.
        Failures.unsupported();
        throw null;
    }

    @Override
    public void markClipped() {
        clipped = true;
        // Only an end-keeping clip passes the clipped mark on. A null inner skips it instead of
        // falling back to root.
        if (keepEnd) {
            TimelineBase timeline = this.inner;
            if (timeline != null) {
                timeline.markClipped();
            }
        }
    }

    @Override
    public TimelineInfo getTimelineType() {
        return getInner().getTimelineType();
    }

    @Override
    public Callback getStartPosition() {
        return this.startPosition;
    }

    @Override
    public boolean isDynamic() {
        return getInner().isDynamic();
    }

    @Override
    public long getDurationUs() {
        return getInner().getDurationUs();
    }

    @Override
    public int getWindowCount() {
        return getInner().getWindowCount();
    }

    @Override
    public Callback getEndPosition() {
        return this.endPosition;
    }

    @Override
    public void releaseSource() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public void enableReporting() {
        getInner().enableReporting();
    }

    @Override
    public void setTrackSelection(TrackSelectionInfo selection) {
        getInner().setTrackSelection(selection);
    }

    @Override
    public void setTimelineInfo(TimelineInfo info) {
        Failures.unsupported();
        throw null;
    }

    @Override
    public void seekToUs(long positionUs) {
        Failures.unsupported();
        throw null;
    }

    @Override
    public void setWindowIndex(int index) {
        getInner().setWindowIndex(index);
    }

    @Override
    public PeriodHandle createPeriod(Callback start) {
        // The requested start is merged with this timeline's start first. With keepStart the inner
        // timeline clips its own period; otherwise the inner period is created unclipped (null
        // start) and wrapped here with the merged start.
        Callback mergedStart = Timelines.mergeStart(start, this.startPosition, true);
        if (keepStart) {
            return getInner().createPeriod(mergedStart);
        }
        return Timelines.wrapPeriod(getInner().createPeriod(null), mergedStart, true);
    }

    @Override
    public TrackGroupSet getTrackGroups() {
        return getInner().getTrackGroups();
    }

    @Override
    public WindowInfo getCurrentWindow() {
        return getInner().getCurrentWindow();
    }

    @Override
    public Callback getStartTime() {
        return this.startPosition;
    }

    @Override
    public TimelineBase clipTimeline(Callback start, Callback end) {
        // Both bounds are merged with this clip's bounds. Without keepStart the inner timeline
        // only takes the end, and a new ClippingTimeline applies the start on top with keepEnd
        // set, so later clipped marks still reach the inner timeline.
        Callback mergedStart = Timelines.mergeStart(start, this.startPosition, true);
        Callback mergedEnd = Timelines.mergeEnd(end, this.endPosition);
        if (keepStart) {
            return getInner().clipTimeline(mergedStart, mergedEnd);
        }
        return new ClippingTimeline(getInner().clipTimeline(null, mergedEnd), mergedStart, mergedEnd, false, true);
    }
}
