package app.core;

/** Stands in for Compose animation's easing constants: the default is FastOutSlowInEasing. */
public final class Easings {
    public static final Easing defaultEasing = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);

    private Easings() {
    }
}
