package app.core;

/** Stands in for Compose's placement lambda under a second name (see PlaceLambda). */
public final class PlacementAction extends PlaceLambda {
    public PlacementAction(Object placeable, int kind) {
        super(placeable, kind);
    }
}
