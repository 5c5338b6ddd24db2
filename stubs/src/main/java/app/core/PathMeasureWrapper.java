package app.core;

import android.graphics.PathMeasure;

/** Stands in for Compose UI graphics' AndroidPathMeasure: wraps a platform PathMeasure. */
public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }
}
