package app.core;

/** Stands in for AndroidX media's timeline description (a media item); DEFAULT is the empty one. */
public final class TimelineInfo {
    public static final TimelineInfo DEFAULT = new TimelineInfo();
}
