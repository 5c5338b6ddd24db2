package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin.jvm.internal.Intrinsics under a renamed name: n is areEqual, m the empty stack trace. */
public final class nf0 {
    /** The empty trace that a cheap exception sets instead of walking the stack. */
    public static final StackTraceElement[] m = new StackTraceElement[0];

    private nf0() {
    }

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Compose animation's animateColorAsState(targetValue) under this holder (see fr1): the state
    // holds the target colour, boxed as xm.
    public static ek r(long targetColor, Composer composer, int changed) {
        eu1 state = fr1.a(targetColor, null, composer);
        return state::getValue;
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector z() {
        return ImageVector.named("Rounded.Folder");
    }
}
