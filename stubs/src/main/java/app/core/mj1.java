package app.core;

import kotlin.Result;

/** Stands in for kotlin.Result's helpers under an obfuscated name: a is exceptionOrNull. */
public final class mj1 {
    private mj1() {
    }

    /** The exception of a failed outcome (this stand-in's lj1 or the real Result.Failure), else null. */
    public static Throwable a(Object outcome) {
        if (outcome instanceof lj1) {
            return ((lj1) outcome).a;
        }
        if (outcome instanceof Result.Failure) {
            return ((Result.Failure) outcome).exception;
        }
        return null;
    }
}
