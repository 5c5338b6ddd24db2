/*
 * A modifier node linked into a chain through previous and next. Several methods only pass the
 * call along the chain, trying next before previous, or previous before next in hasAttached.
 * updateParent works out a new previous for a target node and then attaches, recurses into or
 * detaches the neighbours depending on how that result compares with the old link.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TreeNode extends ModifierNode2 implements ValueSource, NodeMarker {
    public TreeNode previous;
    public TreeNode next;
    public long position;

    public final void clearLinks() {
        TreeNode treeNode = this.next;
        if (treeNode != null) {
            treeNode.clearLinks();
        } else {
            TreeNode treeNode2 = this.previous;
            if (treeNode2 != null) {
                treeNode2.clearLinks();
            }
        }
    }

    @Override
    public Object getValue() {
        // Always returns AppHelper.UNSET, whatever position has been set.
        return AppHelper.UNSET;
    }

    public final boolean hasAttached() {
        // Asks previous when it is set and next otherwise. With both links null the result is
        // false.
        TreeNode p = this.previous;
        if (p == null) {
            TreeNode n = this.next;
            return n != null && n.hasAttached();
        }
        return p.hasAttached();
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
    }

    public final void attachLeft() {
        TreeNode treeNode = this.next;
        if (treeNode == null) {
            TreeNode treeNode2 = this.previous;
            if (treeNode2 != null) {
                treeNode2.attachLeft();
                return;
            }
            return;
        }
        treeNode.attachLeft();
    }

    public final void detachAll() {
        // Recurses into next, then previous, and then clears only previous; next keeps its value.
        TreeNode treeNode = this.next;
        if (treeNode != null) {
            treeNode.detachAll();
        }
        TreeNode treeNode2 = this.previous;
        if (treeNode2 != null) {
            treeNode2.detachAll();
        }
        this.previous = null;
    }

    @Override
    public void onDetached() {
        // Drops both links without calling into the neighbours.
        next = null;
        previous = null;
    }

    @Override
    public void onCoordinatesChanged(LayoutCoordinates coordinates) {
    }

    public final void updateParent(MonitorLogger targetNode) {
        // The candidate kHat keeps the current previous if ListFactory.contains finds
        // MathUtils.toKey(targetNode) in it. Otherwise it comes from a traversal into a
        // PatternHolder when FeatureFlags.enabled is set, and is null when the flag is off.
        TreeNode treeNode = this.previous;
        TreeNode kHat = null;
        if (treeNode == null || !ListFactory.contains(treeNode, MathUtils.toKey(targetNode))) {
            if (FeatureFlags.enabled) {
                PatternHolder holder = new PatternHolder();
                TraversalUtils.traverse(this, new TraverseLambda(holder, this, targetNode, 1));
                kHat = (TreeNode) holder.value;
            }
        } else {
            kHat = treeNode;
        }

        // Five cases follow. A newly found kHat is attached and updated, and next is detached. A
        // lost previous hands the update to next and detaches the old one. A changed kHat is
        // attached and updated while the old one is detached. An unchanged kHat is just updated.
        // If both are null, the update goes to next.
        if (kHat != null && treeNode == null) {
            kHat.attachLeft();
            kHat.updateParent(targetNode);
            TreeNode treeNode2 = this.next;
            if (treeNode2 != null) {
                treeNode2.detachAll();
            }
        } else if (kHat == null && treeNode != null) {
            TreeNode treeNode3 = this.next;
            if (treeNode3 != null) {
                treeNode3.attachLeft();
                treeNode3.updateParent(targetNode);
            }
            treeNode.detachAll();
        } else if (!Intrinsics.areEqual(kHat, treeNode)) {
            if (kHat != null) {
                kHat.attachLeft();
                kHat.updateParent(targetNode);
            }
            if (treeNode != null) {
                treeNode.detachAll();
            }
        } else if (kHat != null) {
            kHat.updateParent(targetNode);
        } else {
            TreeNode treeNode4 = this.next;
            if (treeNode4 != null) {
                try {
                    treeNode4.updateParent(targetNode);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // previous is assigned only here, so the recursive calls above still see the old link.
        this.previous = kHat;
    }
}
