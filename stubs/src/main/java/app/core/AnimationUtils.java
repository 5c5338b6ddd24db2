package app.core;

/** Stands in for Compose animation's animateValueAsState: the stand-in runs no animations, so the state holds the target value at once. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static AnimatedState animateValue(Object targetValue, ValueConverter converter, SizeFactory animationSpec, Object visibilityThreshold, String label, Composer composer, int changed, int defaultsMask) {
        return () -> targetValue;
    }

    /**
     * animate(initialValue, targetValue, initialVelocity, animationSpec, block): the stand-in runs
     * no animation frames, so block sees the target value at once (with no velocity left).
     */
    public static void animate(float initialValue, float targetValue, float initialVelocity, MotionSpec<Float> animationSpec, kotlin.jvm.functions.Function2<? super Float, ? super Float, ?> block) {
        block.invoke(targetValue, 0.0f);
    }
}
