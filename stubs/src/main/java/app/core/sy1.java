package app.core;

/** Stands in for Compose foundation's text drag observer under an obfuscated name (see PointerHandler). */
public interface sy1 extends PointerHandler {
}
