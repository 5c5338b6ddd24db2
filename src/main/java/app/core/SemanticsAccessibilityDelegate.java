/*
 * Accessibility delegate for one layout node shown inside a host view. After the base delegate
 * fills the node info, it adds visibility, a virtual parent and traversal order taken from the
 * owner's semantics state. The parent is always a virtual id under hostView. A traversal target is
 * linked as an embedded Android view when one exists for its id, and otherwise as a virtual id.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final OwnerView owner;
    public final LayoutNode layoutNode;
    public final OwnerView hostView;

    public SemanticsAccessibilityDelegate(OwnerView owner, LayoutNode layoutNode, OwnerView hostView) {
        super();
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.hostView = hostView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.info;
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        OwnerView owner = this.owner;
        SemanticsState semanticsState = owner.semanticsState;
        // Visibility is only turned off here, when semanticsState reports enabled. Otherwise the
        // base delegate's value stays.
        if (semanticsState.isEnabled()) {
            nodeInfo.setVisibleToUser(false);
        }
        LayoutNode layoutNode = this.layoutNode;
        // nearest ancestor carrying semantics (node kind mask 8)
        LayoutNode parent = layoutNode.getParent();
        while (parent != null && !parent.nodes.has(8)) {
            parent = parent.getParent();
        }
        Integer parentId = null;
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // When there is no semantics ancestor, or the ancestor is the semantics root, the parent
        // id becomes -1. That makes the node a direct child of hostView itself.
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // The id is kept on the compat wrapper as well as set on the platform info.
        int parentVirtualId = nodeInfoCompat.parentVirtualId = parentId;
        OwnerView hostView = this.hostView;
        nodeInfo.setParent(hostView, parentVirtualId);
        int semanticsId = layoutNode.semanticsId;
        int beforeId = semanticsState.traversalBeforeIds.get(semanticsId);
        // -1 means there is no before-target. Otherwise an extra under traversalBeforeKey is
        // added, whichever form the link takes.
        if (beforeId != -1) {
            View beforeView = Checks.findAndroidView(owner.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                nodeInfo.setTraversalBefore(beforeView);
            } else {
                nodeInfo.setTraversalBefore(hostView, beforeId);
            }
            OwnerView.addTraversalExtra(owner, semanticsId, nodeInfo, semanticsState.traversalBeforeKey);
        }
        int afterId = semanticsState.traversalAfterIds.get(semanticsId);
        // After-targets follow the same rule, using traversalAfterKey.
        if (afterId != -1) {
            View afterView = Checks.findAndroidView(owner.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                nodeInfo.setTraversalAfter(afterView);
            } else {
                nodeInfo.setTraversalAfter(hostView, afterId);
            }
            OwnerView.addTraversalExtra(owner, semanticsId, nodeInfo, semanticsState.traversalAfterKey);
        }
    }
}
