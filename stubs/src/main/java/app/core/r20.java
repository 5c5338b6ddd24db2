package app.core;

/**
 * Stands in for an obfuscated composable holder whose a(flag, modifier, composer, changed) the
 * restart lambda PrefsUpdateCallback (id 0) re-runs; nothing in the first commit makes one.
 */
public interface r20 {
    void a(boolean flag, jz0 modifier, kq composer, int changed);
}
