package app.core;

/** Stands in for a library two-value test under an obfuscated name (AppHelper's answers false). */
public interface tv1 {
    boolean i(Object first, Object second);
}
