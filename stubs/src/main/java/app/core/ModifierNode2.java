package app.core;

/**
 * Stands in for Compose UI's Modifier.Node: the state a modifier element's node keeps (also
 * under the names ModifierNode and NodeBase, which extend it). The stand-in host renders
 * modifiers as view properties and never attaches nodes, so attached stays false and the
 * lifecycle callbacks are never called by it.
 */
public abstract class ModifierNode2 {
    public boolean attached;

    public void onAttached() {
    }

    public void onDetached() {
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** Modifier.Node.coroutineScope: made on first use, on the main dispatcher. */
    public synchronized kotlinx.coroutines.CoroutineScope getScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}
