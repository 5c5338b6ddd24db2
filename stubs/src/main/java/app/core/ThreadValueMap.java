package app.core;

/**
 * Stands in for Compose runtime's ThreadMap: per-thread values under sorted thread ids. It is
 * never changed in place except for the value of an existing id; withValue makes a new map.
 */
public final class ThreadValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The slot of the id, or a negative number when the id has none. */
    public int find(long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** A new map with the id set to the value; slots whose value was cleared to null are dropped. */
    public ThreadValueMap withValue(long key, Object value) {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != null) {
                kept++;
            }
        }
        long[] newKeys = new long[kept + 1];
        Object[] newValues = new Object[kept + 1];
        int dest = 0;
        boolean inserted = false;
        for (int i = 0; i < size; i++) {
            if (values[i] == null) {
                continue;
            }
            if (!inserted && keys[i] > key) {
                newKeys[dest] = key;
                newValues[dest++] = value;
                inserted = true;
            }
            newKeys[dest] = keys[i];
            newValues[dest++] = values[i];
        }
        if (!inserted) {
            newKeys[dest] = key;
            newValues[dest++] = value;
        }
        return new ThreadValueMap(dest, newKeys, newValues);
    }
}
