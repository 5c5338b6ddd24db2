package app.core;

/** Stands in for a merged static holder of string-building helpers (and density conversions, among others). */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** One step of a data-class hashCode over a long-packed value: (hash + value's hash) * multiplier. */
    // Compose UI's Density conversions (see HashUtils), as RefreshScope calls them.
    public static float spToDp(long sp, ScreenDensity density) {
        return HashUtils.toDpFromSp(sp, density);
    }

    public static int roundDpToPx(float dp, ScreenDensity density) {
        return HashUtils.roundToPx(dp, density);
    }

    public static long dpSizeToPxSize(long dpSize, ScreenDensity density) {
        return HashUtils.toPxSize(dpSize, density);
    }

    public static float spToPx(long sp, ScreenDensity density) {
        return HashUtils.toPxFromSp(sp, density);
    }

    public static long pxSizeToDpSize(long size, ScreenDensity density) {
        return HashUtils.toDpFromPx(size, density);
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends value then suffix to sb and returns the whole text, e.g. "DeltaCounter(count=3)". */
    public static String appendValue(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A data-class toString step: appends value, label, next value, next label. */
    public static void appendWithLabels(StringBuilder sb, String first, String label, String second, String nextLabel) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Appends a float value then suffix and returns the whole text (a data-class toString's last step). */
    public static String appendAndClose(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
