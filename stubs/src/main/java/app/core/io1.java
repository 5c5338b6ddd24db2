package app.core;

/** Stands in for Kotlin's outlined range-check failure: throws the message built from its pieces. */
public final class io1 {
    private io1() {
    }

    public static void e(int start, int end, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ")");
    }
}
