package app.core;

import java.util.List;

/** items(count, key = ...)'s key by position (kind 11 custom rules, 12 subscription rules): the key of the item at that index. */
public final class KeyedLambda implements Action {
    public final int kind;
    public final Action keyOf;
    public final List items;

    public KeyedLambda(int kind, Action keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
