package app.core;

/** Stands in for a Compose unit companion under an obfuscated name, read only for its class-initialisation side effect. */
public final class ky {
}
