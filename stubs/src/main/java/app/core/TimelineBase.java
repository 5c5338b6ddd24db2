/*
 * Keeps a source's duration, info and start/end bound callbacks plus window, selection, seek and
 * reporting fields that its setters just store; clipTimeline builds a new instance whose bounds
 * combine the given and own ones through Timelines (later start, earlier end).
 */
package app.core;

/**
 * Stands in for AndroidX media's clippable media source base: holds its bounds and plain state.
 * Used as is, it is an unclipped source (Timelines.root).
 */
public class TimelineBase {
    public final long durationUs;
    public TimelineInfo info;
    public final Callback initialStartPosition;
    public final Callback initialEndPosition;
    public boolean clipped;
    public WindowInfo window;
    public TrackSelectionInfo selection;
    public final TrackGroupSet trackGroups = new TrackGroupSet();
    public int windowIndex;
    public long positionUs;
    public boolean reporting;

    public TimelineBase(long durationUs, TimelineInfo info, Callback start, Callback end) {
        this.durationUs = durationUs;
        this.info = info;
        this.initialStartPosition = start;
        this.initialEndPosition = end;
    }

    public void attachWindow(WindowInfo window) {
        this.window = window;
    }

    public void markClipped() {
        clipped = true;
    }

    public TimelineInfo getTimelineType() {
        return info;
    }

    public Callback getStartPosition() {
        return initialStartPosition;
    }

    public boolean isDynamic() {
        return false;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public int getWindowCount() {
        return 1;
    }

    public Callback getEndPosition() {
        return initialEndPosition;
    }

    public void releaseSource() {
        window = null;
    }

    public void maybeThrowSourceInfoRefreshError() {
    }

    public void enableReporting() {
        reporting = true;
    }

    public void setTrackSelection(TrackSelectionInfo selection) {
        this.selection = selection;
    }

    public void setTimelineInfo(TimelineInfo info) {
        this.info = info;
    }

    public void seekToUs(long positionUs) {
        this.positionUs = positionUs;
    }

    public void setWindowIndex(int index) {
        this.windowIndex = index;
    }

    public PeriodHandle createPeriod(Callback start) {
        return new PeriodHandle(this, null, start);
    }

    public TrackGroupSet getTrackGroups() {
        return trackGroups;
    }

    public WindowInfo getCurrentWindow() {
        return window;
    }

    public Callback getStartTime() {
        return initialStartPosition;
    }

    /** A copy of this source clipped to the given bounds. */
    public TimelineBase clipTimeline(Callback start, Callback end) {
        return new TimelineBase(durationUs, info, Timelines.mergeStart(start, initialStartPosition, true),
                Timelines.mergeEnd(end, initialEndPosition));
    }
}
