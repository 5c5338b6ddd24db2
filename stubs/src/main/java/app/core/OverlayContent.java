package app.core;

/** Stands in for a loading overlay's content lambda: a box carrying the overlay's modifier at the given offset (a packed Offset the views place themselves without). */
public final class OverlayContent implements ComposableFunction3 {
    public final long offset;
    public final Modifier modifier;

    public OverlayContent(long offset, Modifier modifier) {
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NodeEmitter.node((Composer) composer, 1776, LayoutPolicy.box(Alignments.TOP_CENTER, false), modifier, null);
        return kotlin.Unit.INSTANCE;
    }
}
