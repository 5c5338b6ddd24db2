package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stands in for Compose UI's AndroidComposeView (see ComposeHostView) as its accessibility
 * delegate reads it: the accessibility state, the semantics owner (its root node's id) and the
 * holder of interop views (the host itself, whose layout nodes carry them).
 */
public class OwnerView extends ComposeHostView {
    public final SemanticsState semanticsState = new SemanticsState();
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public OwnerView(Context context) {
        super(context);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public ViewGroup getAndroidViewsHandler$ui() {
        return this;
    }

    /** Reports the node's traversal target (before or after, by key) as an int extra of its node info. */
    public static void addTraversalExtra(OwnerView owner, int semanticsId, AccessibilityNodeInfo info, String key) {
        SemanticsState state = owner.semanticsState;
        int target = key.equals(state.traversalBeforeKey) ? state.traversalBeforeIds.get(semanticsId) : state.traversalAfterIds.get(semanticsId);
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }

    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    /** Compose UI's OwnerSnapshotObserver: its SnapshotStateObserver (a_3). */
    public static final class SnapshotObserver {
        public final ReadObserver a_3 = new ReadObserver();
    }

    /** Compose UI's SnapshotStateObserver: observeReads (c) runs the block; the stand-in host recomposes on any state write, so no reads are tracked. */
    public static final class ReadObserver {
        public void c(Object scope, Object onValueChangedForScope, kotlin.jvm.functions.Function0 block) {
            block.invoke();
        }
    }

    /** Compose UI's SemanticsOwner: the root semantics node. */
    public static final class SemanticsOwner {
        private final SemanticsNode rootNode = new SemanticsNode(0);

        public SemanticsNode getRootNode() {
            return rootNode;
        }
    }

    /** Compose UI's SemanticsNode: its id. */
    public static final class SemanticsNode {
        public final int id;

        public SemanticsNode(int id) {
            this.id = id;
        }
    }
}
