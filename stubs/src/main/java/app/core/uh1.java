package app.core;

/** Stands in for Compose UI geometry's Rect under an obfuscated name (see ConnectionRequest). */
public final class uh1 extends ConnectionRequest {
    public uh1(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
