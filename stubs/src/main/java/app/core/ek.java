package app.core;

/** Stands in for the Compose runtime's State under an obfuscated name, as nf0.r (animateColorAsState) returns it: the value is the colour boxed as xm. */
public interface ek extends ReadableState {
}
