/*
 * An Action that inserts a stored collection into the list it is given, at a fixed index, and
 * returns whether the list changed.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class ListAddAll implements Action {

    public final Collection items;

    public final int index;


    public ListAddAll(int index, Collection items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object list) {
        return ((List) list).addAll(index, items);
    }
}
