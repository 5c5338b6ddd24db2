package app.core;

/** Stands in for Compose material3's sheet tokens as the drag handle reads them: the handle's width in dp. */
public final class SheetMetrics {
    public static final float handleSize = 32.0f;

    private SheetMetrics() {
    }
}
