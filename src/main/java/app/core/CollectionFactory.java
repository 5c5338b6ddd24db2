/*
 * Returns whatever CoroutineScopes.create() yields, typed as a set of int arrays.
 */
package app.core;

import java.util.Set;

public abstract class CollectionFactory {
    public static Set<int[]> createIntArraySet() {
        return CoroutineScopes.create();
    }
}
