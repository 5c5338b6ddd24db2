package app.core;

/**
 * Stands in for Compose foundation's DisposableEffect(interactionSource) body (kind 8) beside a
 * press handler: on dispose, the press still held in the state is dropped.
 */
public final class PointerHandlerFactory implements Action {
    public final int kind;
    public final StateCell pressed;
    public final PointerState interactionSource;

    public PointerHandlerFactory(int kind, StateCell pressed, PointerState interactionSource) {
        this.kind = kind;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object disposableScope) {
        return (kotlin.jvm.functions.Function0) () -> {
            pressed.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
    }
}
