package app.core;

import java.util.IdentityHashMap;

/**
 * Merged holder whose kind picks the role. Kind 13 is NetworkMonitor's registry: an
 * identity-keyed map (store) guarded by this object's monitor.
 */
public final class MonitorLogger {
    public final int kind;
    public final Object store;

    public MonitorLogger(int kind) {
        this.kind = kind;
        this.store = new IdentityHashMap<Object, Object>();
    }

    /** Drops key's entry and returns its value, or null. */
    public final synchronized Object remove(Object key) {
        return ((IdentityHashMap) store).remove(key);
    }

    /** True while value is the very object stored for key. */
    public final synchronized boolean isCurrent(Object key, Object value) {
        return ((IdentityHashMap) store).get(key) == value;
    }
    // The accessibility node provider's delegate role (AccessibilityProviderAdapter): the
    // stand-in host shows real Android views, which carry their own accessibility nodes, so there
    // are no virtual nodes to create, focus or act on.
    public final AccessibilityNodeHolder nodeFor(int virtualViewId) {
        return null;
    }

    public final AccessibilityNodeHolder focusFor(int focusType) {
        return null;
    }

    public final boolean actionFor(int virtualViewId, int action, android.os.Bundle arguments) {
        return false;
    }
}
