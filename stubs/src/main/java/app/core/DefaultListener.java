package app.core;

/** Stands in for a Compose UI composition-local default listener that callers only hold. */
public final class DefaultListener {
}
