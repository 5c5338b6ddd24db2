package app.core;

/** Stands in for Compose UI's IntrinsicMeasurable: a child's parent data (Measurable extends it). */
public interface IntrinsicMeasurable {
    Object getParentData();
}
