package app.core;

/** Stands in for Compose UI's IntRect (left, top, right, bottom in px). */
public final class UnusedBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public UnusedBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
