/*
 * An Action over a shared list, with the job chosen by kind. Kind 0 places every item at (0, 0)
 * with placeStart, kind 1 appends the String argument, and any other kind places every item at (0,
 * 0) with placeWithOffset.
 */
package app.core;

import kotlin.Unit;
import java.util.ArrayList;

public final class ListActionFunction implements Action {
    public final int kind;
    public final ArrayList items;

    public ListActionFunction(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                LayoutPlacer placementScope = (LayoutPlacer) value;
                // The size is read once before the loop, so items added during placement are not
                // visited.
                int size = this.items.size();
                for (int i = 0; i < size; i++) {
                    LayoutPlacer.placeStart(placementScope, (MeasuredNode) this.items.get(i), 0, 0);
                }
                break;
            case 1:
                String str = (String) value;
                // A null string throws NullPointerException before it reaches the list.
                str.getClass();
                this.items.add(str);
                break;
            default:
                LayoutPlacer placementScope2 = (LayoutPlacer) value;
                int size2 = this.items.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    LayoutPlacer.placeWithOffset(placementScope2, (MeasuredNode) this.items.get(i2), 0, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
