/*
 * Marker interface that adds no members to BaseStore, so implementers need only BaseStore's
 * contract.
 */
package app.core;

public interface ConfigSource extends BaseStore {
}
