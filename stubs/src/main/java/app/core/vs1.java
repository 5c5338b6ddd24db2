package app.core;

/** Stands in for a library callback under an obfuscated name that is handed a collection to act on (AppHelper's clears it). */
public interface vs1 {
    void h(sv1 target);
}
