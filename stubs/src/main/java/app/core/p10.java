package app.core;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under a renamed name: the real empty list, as EmptyLists holds it. */
public final class p10 {
    public static final List f = EmptyLists.EMPTY;

    private p10() {
    }
}
