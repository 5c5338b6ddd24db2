package app.core;

import java.util.Set;

/** Stands in for kotlin.collections.EmptySet under a renamed name: the real empty set, as EmptySets holds it. */
public final class SetConstants {
    public static final Set DEFAULT = EmptySets.INSTANCE;

    private SetConstants() {
    }
}
