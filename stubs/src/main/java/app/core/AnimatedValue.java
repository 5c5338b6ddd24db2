package app.core;

/**
 * Stands in for Compose animation's Animatable under a renamed name: value is the current value,
 * state the State reading it (ColorSchemeKey kind 1). The stand-in host has no animation clock,
 * so once it follows a target (AnimationTask) the value is the target's, landing at once.
 */
public final class AnimatedValue implements ReadableState {
    public final Object converter;
    public final Object visibilityThreshold;
    public final ColorSchemeKey state = new ColorSchemeKey(this, 1);
    private Object value;
    private ReadableState target;

    public AnimatedValue(Object initialValue, Object converter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public Object getValue() {
        return target != null ? target.getValue() : value;
    }

    /** snapshotFlow { target.value }.collect { animateTo(it) }, landing on each value at once. */
    public void follow(ReadableState target) {
        this.target = target;
    }
}
