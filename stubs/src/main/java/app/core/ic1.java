package app.core;

/** Stands in for the Compose runtime's CompositionLocalMap under a declared type name (see LocalValueMap). */
public interface ic1 {
}
