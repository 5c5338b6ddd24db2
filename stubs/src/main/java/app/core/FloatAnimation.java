package app.core;

/** Stands in for Compose animation's TargetBasedAnimation: its spec, converter, start and target values and initial velocity (the stand-in runs no animations; holders read its target). */
public class FloatAnimation {
    public final MotionSpec animationSpec;
    public final DefaultSpec typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public FloatAnimation(MotionSpec animationSpec, DefaultSpec typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
