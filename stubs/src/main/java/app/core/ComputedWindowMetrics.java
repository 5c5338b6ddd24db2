package app.core;

import android.graphics.Rect;

/** Stands in for androidx.window's WindowMetrics: the window's bounds and its display density. */
public final class ComputedWindowMetrics {
    public final WindowBounds bounds;
    public final float density;

    public ComputedWindowMetrics(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public ComputedWindowMetrics(Rect bounds, float density) {
        this(new WindowBounds(bounds), density);
    }

    public Rect getBounds() {
        return bounds.toRect();
    }
}
