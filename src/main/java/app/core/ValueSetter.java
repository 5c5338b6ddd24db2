/*
 * Single-method interface that applies an untyped value to a PropertyHolder.
 */
package app.core;

public interface ValueSetter {
    void applyValue(PropertyHolder holder, Object obj);
}
