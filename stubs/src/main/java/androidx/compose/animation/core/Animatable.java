package androidx.compose.animation.core;

/**
 * Stands in for Compose animation's Animatable: a value animated towards a target. Like the rest
 * of the stand-in's animation, animateTo lands on the target at once (the real one suspends
 * through the frames of spec).
 */
public final class Animatable<T, V> {
    private T value;

    public Animatable(T initialValue) {
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }

    public void animateTo(T targetValue, AnimationSpec<T> animationSpec) {
        this.value = targetValue;
    }
}
