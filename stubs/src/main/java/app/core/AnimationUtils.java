package app.core;

/** Stands in for Compose animation's animateValueAsState: the stand-in runs no animations, so the state holds the target value at once. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static AnimatedState animateValue(Object targetValue, ValueConverter converter, SizeFactory animationSpec, Object visibilityThreshold, String label, Composer composer, int changed, int defaultsMask) {
        return () -> targetValue;
    }
}
