/*
 * Holds one state value, read as an ElementChain and written as any Object.
 */
package app.core;

public interface ValueStore {
    ElementChain getState();

    void setState(Object obj);
}
