package app.core;

/** Stands in for AndroidX media's TrackGroupArray: the track groups a timeline exposes. */
public final class TrackGroupSet {
}
