/*
 * Mutable pair of a long time and a float sample with value equality and a matching hash. Changing
 * either field changes the hash of an instance already stored in a hash-based collection.
 */
package app.core;

public final class DataPointAtTime {

    public long time;

    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime pointValue = (DataPointAtTime) obj;
        if (this.time != pointValue.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the floatToIntBits hash.
        return Float.compare(this.dataPoint, pointValue.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        long j = this.time;
        return Float.floatToIntBits(this.dataPoint) + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint=");
        return StringBuilderUtil.appendAndClose(sb, this.dataPoint, ')');
    }
}
