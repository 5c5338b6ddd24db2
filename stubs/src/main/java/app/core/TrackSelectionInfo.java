package app.core;

/** Stands in for AndroidX media's track selection result handed to a timeline. */
public final class TrackSelectionInfo {
}
