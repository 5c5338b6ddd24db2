package app.core;

/** Stands in for the Compose runtime's State under another declared name (see ReadableState). */
public interface MutableBoolean extends ReadableState {
}
