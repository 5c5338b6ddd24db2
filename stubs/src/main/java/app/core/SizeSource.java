package app.core;

/** Stands in for Compose animation's AnimationVector under a renamed name (a spring's visibility threshold as a vector). */
public interface SizeSource {
}
