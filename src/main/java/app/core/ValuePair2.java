/*
 * An immutable pair of a job handle and an arbitrary second value, with no behaviour.
 */
package app.core;

public final class ValuePair2 {
    public final JobHandle first;
    public final Object second;

    public ValuePair2(JobHandle first, Object second) {
        this.first = first;
        this.second = second;
    }
}
