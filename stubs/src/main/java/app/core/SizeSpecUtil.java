package app.core;

/** Stands in for Compose foundation's rowMeasurePolicy under a renamed name (rememberBox); see LayoutPolicy. */
public final class SizeSpecUtil {
    private SizeSpecUtil() {
    }

    public static LayoutPolicy rememberBox(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
