package app.core;

/** Stands in for a Compose UI node's source argument, which it only keeps. */
public interface StyleSource {
}
