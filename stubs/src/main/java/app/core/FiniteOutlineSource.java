package app.core;

/** Stands in for the OutlineSource kind AlphaWrapper is built from. */
public interface FiniteOutlineSource extends OutlineSource {
}
