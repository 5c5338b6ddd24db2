package app.core;

/** Stands in for Compose UI's MeasureAndLayoutDelegate invalidation kinds; the queue picks its set by ordinal. */
public enum NodeInvalidation {
    LookaheadMeasurement, LookaheadPlacement, Measurement, Placement
}
