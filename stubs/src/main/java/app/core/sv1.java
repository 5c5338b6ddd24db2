package app.core;

/** Stands in for a library collection under an obfuscated name, as far as vs1 uses it: it can be cleared. */
public interface sv1 {
    void clear();
}
