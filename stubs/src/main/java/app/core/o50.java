package app.core;

/** Stands in for a Compose UI node marker interface under an obfuscated name. */
public interface o50 {
}
