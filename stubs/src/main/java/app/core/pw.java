package app.core;

/** Stands in for a library handle whose one call is d() (a dispose) under an obfuscated name (AppHelper's is a no-op). */
public interface pw {
    void d();
}
