package app.core;

/**
 * Stands in for a merged restart lambda (kind picks the body): what a recompose scope would run to
 * compose one function again. Kind 12: ComposeContainer.Content with the caller's changed flags.
 */
public final class UpdateLambda implements ComposableFunction2 {
    public final int changed;
    public final int kind;
    public final Object owner;

    public UpdateLambda(int changed, int kind, Object owner) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 12:
                ((ComposeContainer) owner).Content(NodeUtils.updateChangedFlags(changed | 1), (Composer) composer);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("UpdateLambda kind " + kind);
        }
    }
}
