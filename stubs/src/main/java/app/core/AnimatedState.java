package app.core;

/** Stands in for the Compose runtime's State as animateValueAsState returns it (see ReadableState). */
public interface AnimatedState extends ReadableState {
}
