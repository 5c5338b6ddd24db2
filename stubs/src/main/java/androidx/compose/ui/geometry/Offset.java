package androidx.compose.ui.geometry;

/** Stands in for Compose UI's Offset: a position in pixels. */
public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
