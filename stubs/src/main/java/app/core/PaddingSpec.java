package app.core;

/**
 * Stands in for Compose foundation's PaddingValues(start, top, end, bottom) in dp (a button's
 * contentPadding), also as the PaddingValues base others extend with their own calculate*.
 */
public class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** For subclasses that work their padding out in calculate*. */
    protected PaddingSpec() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public float calculateLeftPadding(LayoutDir layoutDir) {
        return layoutDir == LayoutDir.Rtl ? end : start;
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateRightPadding(LayoutDir layoutDir) {
        return layoutDir == LayoutDir.Rtl ? start : end;
    }

    public float calculateBottomPadding() {
        return bottom;
    }
}
