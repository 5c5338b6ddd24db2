/*
 * Keeps static easing curves as cubic Bézier control points, plus a shared ThrowHelper built with
 * 8. Only the (0.4, 0, 0.2, 1) curve is kept in a field.
 */
package app.core;

public abstract class AnimationTokens {
    public static final CubicBezier standardEasing = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    public static final ThrowHelper pool;

    static {
        new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
        pool = new ThrowHelper(8);
    }
}
