package app.core;

/** Stands in for a merged holder under an obfuscated name; here N is the Compose runtime's updateChangedFlags (see NodeUtils). */
public final class sf0 {
    private sf0() {
    }

    public static int N(int flags) {
        return NodeUtils.updateChangedFlags(flags);
    }

    /** The sp extension (a packed TextUnit) under this holder. */
    public static long z(int value) {
        return NodeUtils.sp(value);
    }
}
