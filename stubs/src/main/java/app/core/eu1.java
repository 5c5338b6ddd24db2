package app.core;

/** Stands in for the Compose runtime's State under an obfuscated name (see ReadableState). */
public interface eu1 extends ReadableState {
}
