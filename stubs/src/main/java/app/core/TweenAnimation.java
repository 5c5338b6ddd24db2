package app.core;

/** Stands in for Compose animation's TweenSpec: a duration in ms and an easing. */
public final class TweenAnimation implements MotionSpec {
    public final int durationMillis;
    public final Easing easing;

    public TweenAnimation(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
