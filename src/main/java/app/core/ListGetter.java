/*
 * An Action that takes an index and reads the element at that position from a stored list. Kind 1
 * maps the element through EntryLookup and returns the result. Every other kind only performs the
 * read and returns null, so an out-of-range index still raises the list's
 * IndexOutOfBoundsException.
 */
package app.core;

import java.util.List;

public final class ListGetter implements Action {

    public final List items;
    public final int kind;
    /**
     * The single-argument form fixes kind to 1, the lookup mode.
     */
    public ListGetter(List items) {
        this.kind = 1;
        EntryLookup lookup = EntryLookup.INSTANCE;
        this.items = items;
    }

    public ListGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }
    @Override
    public final Object invoke(Object index) {
        int kind = this.kind;
        List items = this.items;

        switch (kind) {
            case 0:
                // The read stays even though its value is discarded, so a bad index fails here;
                // for a list of size 3, index 3 throws.
                items.get(((Number) index).intValue());
                return null;
            case 1: {
                int position = ((Number) index).intValue();
                return EntryLookup.INSTANCE.get(items.get(position));
            }
            case 2:
                items.get(((Number) index).intValue());
                return null;
            case 3:
                items.get(((Number) index).intValue());
                return null;
            case 4:
                items.get(((Number) index).intValue());
                return null;
            case 5:
                items.get(((Number) index).intValue());
                return null;
            case 6:
                items.get(((Number) index).intValue());
                return null;
            case 7:
                items.get(((Number) index).intValue());
                return null;
            default:
                items.get(((Number) index).intValue());
                return null;
        }
    }
}
