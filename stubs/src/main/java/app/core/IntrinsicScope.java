package app.core;

/** Stands in for Compose UI's IntrinsicMeasureScope as the measure scope (Resolver) it is handed as. */
public interface IntrinsicScope extends Resolver {
}
