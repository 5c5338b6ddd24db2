/*
 * Contract for registering a listener and testing two items for sameness.
 */
package app.core;

public interface ListDiffer {
    void setListener(ListenerType listener);

    boolean areItemsSame(Object obj, Object obj2);
}
