package app.core;

/** Stands in for AndroidX media's Timeline.Window that a timeline is attached to. */
public final class WindowInfo {
}
