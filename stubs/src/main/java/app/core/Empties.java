package app.core;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under a renamed name: the real empty list, as EmptyLists holds it. */
public final class Empties {
    public static final List emptyList = EmptyLists.EMPTY;
    public static final List EMPTY = EmptyLists.EMPTY;

    private Empties() {
    }
}
