package app.core;

/** Stands in for Compose UI's PointerInputEventHandler under an obfuscated name. */
public interface he1 {
}
