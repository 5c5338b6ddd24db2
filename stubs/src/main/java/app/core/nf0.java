package app.core;

/** Stands in for kotlin.jvm.internal.Intrinsics under a renamed name: m is the empty stack trace (areEqual is called under its own name). */
public final class nf0 {
    /** The empty trace that a cheap exception sets instead of walking the stack. */
    public static final StackTraceElement[] m = new StackTraceElement[0];

    private nf0() {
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
