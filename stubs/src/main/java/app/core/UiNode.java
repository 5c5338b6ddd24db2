package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose UI's LayoutNode as the node applier (ApiClient kind 17) and the measure
 * queue see it: its children, owner (a ComposeHostView once attached), lookahead root, modifier
 * node chain, interop view holder, semantics id and the reuse/deactivation flags.
 */
public class UiNode {
    public final ArrayList<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public Object owner;
    public UiNode lookaheadRoot;
    public final NodeChain nodeChain = new NodeChain();
    public ViewHolder viewHolder;
    public LayoutPass layoutPass;
    public boolean deactivating;
    public boolean deactivated;
    public int semanticsId = SemanticsIdGenerator.counter.addAndGet(1);
    public SemanticsConfig semantics;
    public boolean semanticsInvalidated;
    public boolean needsRemeasure;

    public void insertAt(int index, UiNode node) {
        node.parent = this;
        children.add(index, node);
        if (owner != null) {
            setOwner(node, owner);
        }
        invalidateNode(this);
    }

    /** Moves count children from one index to another, one by one, as LayoutNode.move does. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        invalidateNode(this);
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            detach(children.remove(i));
        }
        invalidateNode(this);
    }

    public void removeAll() {
        for (int i = children.size() - 1; i >= 0; i--) {
            detach(children.remove(i));
        }
        invalidateNode(this);
    }

    private static void detach(UiNode child) {
        child.parent = null;
        setOwner(child, null);
    }

    /** Attaches (or, with null, detaches) the node and everything under it. */
    private static void setOwner(UiNode node, Object owner) {
        node.owner = owner;
        for (UiNode child : node.children) {
            setOwner(child, owner);
        }
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void invalidateSemantics() {
        semanticsInvalidated = true;
    }

    /** The node's merged semantics, or null when it has none. */
    public SemanticsConfig semanticsConfiguration() {
        return semantics;
    }

    /** Marks the node for a new measure and layout pass. */
    public static void invalidateNode(UiNode node) {
        node.needsRemeasure = true;
    }

    /** The node's modifier chain: Modifier.Node entries from head to tail and their coordinators. */
    public static class NodeChain {
        public ChainNode head;
        public Coordinator tail;
        /** Bit set of the node kinds present in the chain (8 = semantics). */
        public int kindSet;

        public void syncCoordinators() {
            Coordinator coordinator = tail;
            while (coordinator != null) {
                coordinator.updateCoordinator();
                coordinator = coordinator.parent;
            }
        }

        public boolean has(int kind) {
            return (kindSet & kind) != 0;
        }
    }

    /** A Modifier.Node in the chain; the reuse hooks do nothing unless a node overrides them. */
    public static class ChainNode {
        public ChainNode child;
        public boolean attached;
        public boolean reused;

        public boolean isAttached() {
            return attached;
        }

        public void reset() {
        }

        public void markReused() {
            reused = true;
        }

        public void runReuse() {
            reused = false;
        }
    }

    /** A NodeCoordinator: the layout step a modifier node adds; parent is the next outer one. */
    public static class Coordinator {
        public Coordinator parent;
        public boolean stale = true;

        public void updateCoordinator() {
            stale = false;
        }
    }

    /** The AndroidViewHolder of an interop node: the view it hosts and what runs when the node is reused. */
    public static class ViewHolder extends FrameLayout {
        public View view;
        public Runnable onReuse;

        public ViewHolder(Context context) {
            super(context);
        }

        public void reuseAction() {
            if (onReuse != null) {
                onReuse.run();
            }
        }
    }

    /** The node's measure/layout pass delegate; placed says whether it is placed in its parent. */
    public static class LayoutPass {
        public boolean placed;

        public void setPlaced(boolean placed) {
            this.placed = placed;
        }
    }

    /** A node's semantics: property keys to values. */
    public static class SemanticsConfig {
        public final Map<Object, Object> properties = new LinkedHashMap<>();
    }
}
