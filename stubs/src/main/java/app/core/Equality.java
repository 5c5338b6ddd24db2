package app.core;

/** Stands in for kotlin.jvm.internal.Intrinsics under a renamed holder: hands each call on to the real class. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
