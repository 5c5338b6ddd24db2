package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for Kotlin's intrinsics under a renamed name: the exhaustive-when failure throws the real NoWhenBranchMatchedException. */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
