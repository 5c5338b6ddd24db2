package app.core;

/** Stands in for Compose foundation's MutableInteractionSource, which the toggle node only hands on. */
public interface InteractionEmitter {
}
