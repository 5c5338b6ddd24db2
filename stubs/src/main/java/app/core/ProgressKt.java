package app.core;

/** Stands in for Compose material3's CircularProgressIndicator under a renamed name; see CircularProgressKt. */
public final class ProgressKt {
    private ProgressKt() {
    }

    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        CircularProgressKt.indicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
