package app.core;

/** Stands in for Compose UI text's paint helpers (TextPaint extensions) under a renamed holder. */
public final class PaintUtils {
    private PaintUtils() {
    }

    /** Sets the paint's alpha from a 0..1 fraction; NaN leaves it unchanged. */
    public static void setAlpha(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }
}
