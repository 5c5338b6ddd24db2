package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for two roles under one declared name: the Compose runtime's CompositionLocalMap (see
 * LocalValueMap, the one subclass the composer hands out) and Compose UI's layout/modifier node as
 * the accessibility delegate and the pointer-input coroutine (RefreshScope) read it: parent,
 * node chain, semantics id, density, bounds, view configuration, the lock and the set of pending
 * pointer handlers, and the node's coroutine scope. The stand-in host builds no node tree, so a
 * node has no parent, a fixed density of 1 and empty bounds.
 */
public abstract class LayoutNode implements Density {
    public LayoutNode parent;
    public final NodeChain nodes = new NodeChain();
    public int semanticsId;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public long boundsSize;

    /** The bounds' size (packed width and height) as a pointer input scope reads it. */
    public long getSize() {
        return boundsSize;
    }
    public ViewSettings viewSettings = new ViewSettings();
    public final Object lock = new Object();
    public final Set<Object> pendingSet = new LinkedHashSet<>();
    private CoroutineScope coroutineScope;

    public LayoutNode getParent() {
        return parent;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** Modifier.Node.coroutineScope: made on first use, on the main dispatcher. */
    public synchronized CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.MainScope();
        }
        return coroutineScope;
    }
}
