/*
 * Extends BaseStore with a single accessor, getValue, which returns an untyped Object.
 */
package app.core;

public interface ValueSource extends BaseStore {
    Object getValue();
}
