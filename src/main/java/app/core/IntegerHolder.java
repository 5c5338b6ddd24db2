/*
 * A mutable box for one Integer, which starts as null.
 */
package app.core;

public final class IntegerHolder {
    public Integer value;
}
