/*
 * Adapts a ContentOwner and its Callback into a two-argument composable function that renders the
 * owner with that Callback, using the composer passed as the first argument.
 */
package app.core;

import app.core.kq;
import kotlin.Unit;

public final class ComposeActionLambda implements ComposableFunction2 {
    public final int kind;
    public final ContentOwner owner;
    public final Callback state;

    /**
     * The third constructor argument is not stored.
     */
    public ComposeActionLambda(ContentOwner owner, Callback state, int ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Callback state = this.state;
        ContentOwner owner = this.owner;
        kq composer = (kq) p1;
        // Kind 0 and every other kind make the same render call with changedFlags(7), so the
        // stored kind does not alter the result.
        switch (kind) {
            case 0:
                owner.render(state, composer, NodeUtils.changedFlags(7));
                return unit;
            default:
                owner.render(state, composer, NodeUtils.changedFlags(7));
                return unit;
        }
    }
}
