package app.core;

/** Stands in for Compose UI text's MultiParagraph: its intrinsics, constraints, max lines and overflow. */
public final class RouteRange {
    public final RouteIndex intrinsics;
    public final long constraints;
    public final int maxLines;
    public final int overflow;

    public RouteRange(RouteIndex intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }
}
