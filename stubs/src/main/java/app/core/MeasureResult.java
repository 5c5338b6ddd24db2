package app.core;

/** Stands in for Compose UI's MeasureResult under the name MeasureScope.layout returns (see LayoutResult). */
public interface MeasureResult extends LayoutResult {
}
