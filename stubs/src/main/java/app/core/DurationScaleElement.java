package app.core;

/**
 * Stands in for Compose UI's MotionDurationScale: a coroutine context element (keyed by
 * AppHelper.scaleKey) giving the animation duration scale (getOpacity). Its fold takes the
 * initial value first; ElementChain's argument order gives the same result.
 */
public interface DurationScaleElement extends ContextElement {
    float getOpacity();

    Object fold(Object initial, ComposableFunction2 operation);

    @Override
    default Object fold(ComposableFunction2 operation, Object initial) {
        // A single element folds to operation(initial, element), as fold(initial, operation) does.
        return operation.invoke(initial, this);
    }
}
