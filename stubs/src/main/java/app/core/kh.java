package app.core;

/** Stands in for androidx.window's bounds helper constants under an obfuscated name: b is the log tag. */
public final class kh {
    public static final String b = "BoundsHelper";

    private kh() {
    }
}
