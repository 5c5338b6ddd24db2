package app.core;

/** Stands in for Compose UI text's TextStyle under an obfuscated name; every TextStyle is one. */
public interface h12 {
}
