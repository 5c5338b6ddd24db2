package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.EmptySet under a renamed name: the real empty set. */
public final class EmptySets {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set empty = INSTANCE;

    private EmptySets() {
    }
}
