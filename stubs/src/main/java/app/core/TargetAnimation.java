package app.core;

/** Stands in for Compose animation's TargetBasedAnimation under a second name (see FloatAnimation), as DispatchTask kind 0 restarts an animated float with it. */
public final class TargetAnimation extends FloatAnimation {
    public TargetAnimation(MotionSpec animationSpec, DefaultSpec typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        super(animationSpec, typeConverter, initialValue, targetValue, initialVelocity);
    }
}
