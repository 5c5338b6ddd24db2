package app.core;

/** Stands in for Compose UI's IntrinsicMeasureScope (a Density with a layout direction); only handed on. */
public interface IntrinsicMeasureScope extends ScreenDensity {
}
