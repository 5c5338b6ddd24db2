package app.core;

import java.util.Arrays;

/** Stands in for the Compose runtime's SnapshotIdSet: an immutable set of snapshot ids; add returns the set with the id. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new long[0]);

    private final long[] ids;

    private SnapshotIdSet(long[] ids) {
        this.ids = ids;
    }

    public SnapshotIdSet add(long id) {
        if (get(id)) {
            return this;
        }
        long[] next = Arrays.copyOf(ids, ids.length + 1);
        next[ids.length] = id;
        Arrays.sort(next);
        return new SnapshotIdSet(next);
    }

    public boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }
}
