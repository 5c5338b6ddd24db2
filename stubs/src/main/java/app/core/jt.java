package app.core;

/** Stands in for a library handle with cancel() under an obfuscated name (AppHelper's is a no-op). */
public interface jt {
    void cancel();
}
