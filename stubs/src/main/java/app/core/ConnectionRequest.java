package app.core;

/** Stands in for Compose UI geometry's Rect (left, top, right, bottom in px). */
public class ConnectionRequest {
    /** Rect.Zero. */
    public static final ConnectionRequest DEFAULT = new ConnectionRequest(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ConnectionRequest(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The packed Size (width, height as float bits). */
    public final long size() {
        return ((long) Float.floatToRawIntBits(right - left)) << 32 | (Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL);
    }
}
