package app.core;

/** Stands in for the receiver an Emitter emits for; no member is called through this name. */
public interface Receiver {
}
