package app.core;

/** Stands in for a Compose UI node's binder argument, which it only keeps. */
public interface StyleBinder {
}
