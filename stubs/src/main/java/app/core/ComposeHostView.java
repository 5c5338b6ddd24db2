package app.core;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Compose UI's AndroidComposeView (the layout nodes' owner) as the node applier
 * reaches it: its layout nodes by semantics id, the rect manager, the autofill visibility tracker
 * and the listeners run when a batch of applier changes ends.
 */
public class ComposeHostView extends FrameLayout {
    public final SparseArray<UiNode> layoutNodes = new SparseArray<>();
    public RectManager rectManager;
    public AutofillTracker autofillTracker;
    public final List<Runnable> endApplyChangesListeners = new ArrayList<>();

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Autofill needs API 26. */
    public static boolean isAutofillSupported() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Runs, once, each listener registered while the changes were applied. */
    public void onEndApplyChanges() {
        while (!endApplyChangesListeners.isEmpty()) {
            endApplyChangesListeners.remove(0).run();
        }
    }

    /** Keeps the nodes whose on-screen rect must be recomputed. */
    public static class RectManager {
        public final Map<UiNode, Boolean> dirty = new HashMap<>();

        public void remove(UiNode node) {
            dirty.remove(node);
        }

        public void update(UiNode node, boolean includeChildren) {
            dirty.put(node, includeChildren);
        }
    }

    /** Which semantics ids are reported visible to the platform autofill manager. */
    public static class AutofillTracker {
        public final View hostView;
        public final PlatformAutofill platformApi;
        public final Set<Integer> trackedIds = new HashSet<>();

        public AutofillTracker(View hostView, PlatformAutofill platformApi) {
            this.hostView = hostView;
            this.platformApi = platformApi;
        }
    }

    /** The platform AutofillManager; virtual-view visibility reporting needs API 27. */
    public static class PlatformAutofill {
        public final AutofillManager manager;

        public PlatformAutofill(AutofillManager manager) {
            this.manager = manager;
        }

        public void notifyVisibility(View view, int virtualId, boolean visible) {
            if (Build.VERSION.SDK_INT >= 27) {
                manager.notifyViewVisibilityChanged(view, virtualId, visible);
            }
        }
    }
}
