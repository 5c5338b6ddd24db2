package app.core;

/** Stands in for Compose UI's CanvasDrawScope as its draw context (ApiClient kind 1) reads it: the current draw parameters. */
public final class DrawScopeImpl {
    public final DrawParams drawParams = new DrawParams();

    /** CanvasDrawScope.DrawParams: density, layout direction, canvas and size (packed Size) of the current draw. */
    public static final class DrawParams {
        public DensityInfo density;
        public LayoutDir layoutDirection = LayoutDir.Ltr;
        public DrawCanvas canvas;
        public long size;
    }
}
