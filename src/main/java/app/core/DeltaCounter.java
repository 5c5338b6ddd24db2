/*
 * A mutable integer holder with value equality. Two instances are equal exactly when their counts
 * match, the hash follows count, and toString gives text such as DeltaCounter(count=3).
 */
package app.core;

public final class DeltaCounter {

    /**
     * Public and mutable: changing it while the object is a hash key or set member changes its
     * hash code under the collection.
     */
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter that = (DeltaCounter) other;
        return count == that.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendValue(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
