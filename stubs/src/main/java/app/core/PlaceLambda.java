package app.core;

import kotlin.Unit;

/**
 * Stands in for Compose's merged placement lambdas ({ placeable.place(0, 0) } and kin, picked by
 * kind). Only a layout engine runs placement blocks; the stand-in host lays out Android views
 * instead, so invoking one places nothing.
 */
public class PlaceLambda implements Action {
    public final Object placeable;
    public final int kind;

    public PlaceLambda(Object placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
