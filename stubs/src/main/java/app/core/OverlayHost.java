package app.core;

/** Stands in for an overlay box (Box(alignment) { content }) under a renamed name: the content placed in a box with that alignment. */
public final class OverlayHost {
    private OverlayHost() {
    }

    public static void show(Object scope, Object alignment, Object content, Composer composer, int changed) {
        NodeEmitter.node(composer, 1029, LayoutPolicy.box(alignment, false), ModifierSpec.fillSize(null, 1.0f), () -> NodeEmitter.content(content, ScopeInstance.INSTANCE, composer));
    }
}
