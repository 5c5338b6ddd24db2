package app.core;

/** Stands in for Compose UI unit's TextUnitKt (Int.sp) under a renamed name. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextStyle.sp(value);
    }
}
