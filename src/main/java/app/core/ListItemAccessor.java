/*
 * A callback that looks up the element of items at the numeric position passed to invoke, then
 * discards it and returns null.
 */
package app.core;

import java.util.ArrayList;

public final class ListItemAccessor implements Handler2 {

    public final int index;

    public final ArrayList items;

    public ListItemAccessor(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object idx) {
        int index = this.index;
        ArrayList items = this.items;
        // All three branches do the same lookup, so index does not change the outcome. A
        // non-Number argument throws ClassCastException, and an out-of-range position throws
        // IndexOutOfBoundsException.
        switch (index) {
            case 0: {
                items.get(((Number) idx).intValue());
                return null;
            }
            case 1: {
                items.get(((Number) idx).intValue());
                return null;
            }
            default: {
                items.get(((Number) idx).intValue());
                return null;
            }
        }
    }
}
