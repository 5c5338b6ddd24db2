package app.core;

import android.util.SparseIntArray;

/**
 * Stands in for Compose UI's accessibility delegate state (AndroidComposeViewAccessibilityDelegateCompat)
 * as a layout node's node-info set-up reads it: whether it is on, and the traversal-before/after
 * targets by semantics id (-1 for none) with the extra keys they are reported under.
 */
public final class SemanticsState {
    public boolean enabled;
    public final IdMap traversalBeforeIds = new IdMap();
    public final IdMap traversalAfterIds = new IdMap();
    public final String traversalBeforeKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String traversalAfterKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";

    public boolean isEnabled() {
        return enabled;
    }

    /** Semantics id to semantics id; -1 where there is none. */
    public static final class IdMap {
        private final SparseIntArray ids = new SparseIntArray();

        public int get(int id) {
            return ids.get(id, -1);
        }

        public void put(int id, int target) {
            ids.put(id, target);
        }
    }
}
