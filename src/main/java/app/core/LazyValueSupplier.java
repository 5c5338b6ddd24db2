/*
 * Computes one of four values from a shared y3 object, chosen by the id given at construction.
 * Cases 0 and 1 return k's value when it is non-null and otherwise derive a result from i's float
 * g() and g's value. Case 2 returns d(), and any other id pairs d() with h's value in a new ha1.
 */
package app.core;

import app.core.b70;
import app.core.ha1;
import app.core.tw0;
import app.core.y3;

public final class LazyValueSupplier implements b70 {
    public final int id;
    public final y3 this$0;

    public LazyValueSupplier(y3 anchoredDraggableDelegate, int id) {
        this.id = id;
        this.this$0 = anchoredDraggableDelegate;
    }

    @Override
    public Object invoke() {
        Object firstValue;
        // Ids above 2, and negative ids, all fall to the default branch.
        switch (id) {
            case 0: {
                Object current = this.this$0.k.getValue();
                if (current != null) {
                    return current;
                }
                float g = this.this$0.i.g();
                if (!Float.isNaN(g)) {
                    return this.this$0.c(g, 0.0f, this.this$0.g.getValue());
                }
                return this.this$0.g.getValue();
            }
            case 1: {
                Object current = this.this$0.k.getValue();
                if (current != null) {
                    return current;
                }
                float g2 = this.this$0.i.g();
                if (Float.isNaN(g2)) {
                    return this.this$0.g.getValue();
                }
                Object value = this.this$0.g.getValue();
                tw0 positionalThreshold = this.this$0.d();
                // Case 1 compares g2 with the float that d() maps the current value to. When they
                // differ, it asks b for a neighbour in the direction of g2, passing true when f <
                // g2, and falls back to the current value on null. Example: f = 10 and g2 = 25
                // take b(25, true).
                float f = positionalThreshold.d(value);
                if (f != g2) {
                    if (Float.isNaN(f)) {
                        return value;
                    }
                    if (f < g2) {
                        firstValue = positionalThreshold.b(g2, true);
                        return firstValue != null ? firstValue : value;
                    }
                    firstValue = positionalThreshold.b(g2, false);
                    return firstValue != null ? firstValue : value;
                }
                return value;
            }
            case 2:
                return this.this$0.d();
            default:
                return new ha1(this.this$0.d(), this.this$0.h.getValue());
        }
    }
}
