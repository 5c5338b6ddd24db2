package app.core;

/** Stands in for Compose animation's FloatAnimationSpec: value, velocity and duration of a float animation from its start, target and initial velocity. */
public interface FloatAnimationCurve {
    VectorAnimation createAnimationState(ValueConverter converter);

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    float targetValue(float initialValue, float targetValue, float initialVelocity);
}
