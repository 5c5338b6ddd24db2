package app.core;

/**
 * The membership card's draw block (a graphics-layer/drawBehind lambda on its gradient box): the
 * views show the gradient and border themselves, so it leaves the draw scope as it is.
 */
public final class StatusLambda implements Action {
    public final int kind;

    public StatusLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
