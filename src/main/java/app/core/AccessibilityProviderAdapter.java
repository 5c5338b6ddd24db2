/*
 * Exposes virtual accessibility nodes to Android by forwarding each provider callback to a
 * MonitorLogger delegate. The node lookups unwrap the holder the delegate returns and yield null
 * when it has none. Actions pass straight through, and text search always returns null.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderAdapter extends AccessibilityNodeProvider {
    public final MonitorLogger delegate;

    public AccessibilityProviderAdapter(MonitorLogger delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // The delegate supplies a holder rather than a node, so a missing id surfaces as null here
        // instead of an exception.
        AccessibilityNodeHolder holder = this.delegate.nodeFor(virtualViewId);
        if (holder == null) {
            return null;
        }
        return holder.info;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // getClass only forces a NullPointerException when the delegate is null; no search is
        // done.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        AccessibilityNodeHolder holder = this.delegate.focusFor(focusType);
        if (holder == null) {
            return null;
        }
        return holder.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's boolean is returned unchanged, so it alone decides whether the action
        // counts as handled.
        return this.delegate.actionFor(virtualViewId, action, arguments);
    }
}
