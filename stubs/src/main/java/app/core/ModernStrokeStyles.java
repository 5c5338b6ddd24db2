package app.core;

/** Stands in for the API 34+ holder of StrokeDefaults' style. */
public final class ModernStrokeStyles {
    public static final StrokeStyle DEFAULT = new StrokeStyle();

    private ModernStrokeStyles() {
    }
}
