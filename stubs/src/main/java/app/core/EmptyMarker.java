package app.core;

/** Stands in for the Compose runtime's Composer.Empty under a declared type name (see PlaceholderBase). */
public interface EmptyMarker {
}
