package app.core;

/** Stands in for a Compose UI composition-local default object that callers only hold. */
public final class DefaultToolbar {
}
