package app.core;

/** Stands in for a pull-to-refresh container's first argument under an obfuscated name (eh0.c, see RefreshController); nothing is read from it. */
public final class cf1 {
}
