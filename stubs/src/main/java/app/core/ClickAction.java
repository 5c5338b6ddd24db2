package app.core;

/**
 * Stands in for merged click lambdas picked by kind. Kind 1 is the semantics onClick action a
 * toggleable node registers ({ onClick(); true }); the stand-in host clicks views directly, so
 * the action only answers true. Other kinds are the callers' own lambdas.
 */
public final class ClickAction implements Callback {
    public final int kind;
    public final Object target;

    public ClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Boolean.TRUE;
            default:
                throw new UnsupportedOperationException("ClickAction kind " + kind);
        }
    }
}
