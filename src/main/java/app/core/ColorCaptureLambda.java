package app.core;

import kotlin.Unit;

/**
 * The spinner's drawBehind block (ComposableLambda case 0): it captures the tint read from
 * TintLocals when the modifier was built. Views draw their own content, so the block only
 * carries the tint (see ProgressIndicator.drawBehind).
 */
public final class ColorCaptureLambda implements Action {
    public final int index;
    public final long color;

    public ColorCaptureLambda(int index, long color) {
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
