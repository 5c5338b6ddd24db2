/*
 * Holds one float animation running from an initial value to a target value, and exposes the
 * current value through an observable mutable state that starts at the initial value.
 */
package app.core;

public final class AnimatedFloatState implements MutableBoolean {
    public final AnimationOwner owner;
    public Float initialValue;
    public Float targetValue;
    public final ParcelableMutableState valueState;
    public FloatAnimation animation;
    public boolean started;
    public boolean finished;
    public long startTime;

    public AnimatedFloatState(AnimationOwner animationOwner, Float initial, Float target, AnimationSpecProvider animationSpec) {
        DefaultSpec typeConverter = CloseUtils.floatConverter;
        this.owner = animationOwner;
        this.initialValue = initial;
        this.targetValue = target;
        this.valueState = ResultKt.mutableStateOf(initial);
        // The animation is built from the fields just assigned, so it captures the constructor's
        // initial and target values; nothing here rebuilds it if those fields change later.
        this.animation = new FloatAnimation(animationSpec, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
