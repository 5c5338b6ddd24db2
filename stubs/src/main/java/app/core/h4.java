package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for a merged renamed name: f() is Kotlin's exhaustive-when failure (throws the real
 * NoWhenBranchMatchedException); the int constructor is the value holder AppHelper.GAMMA_25 makes.
 */
public final class h4 {
    public final int a;

    public h4(int a) {
        this.a = a;
    }

    public static void f() {
        throw new NoWhenBranchMatchedException();
    }
}
