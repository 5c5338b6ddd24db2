package app.core;

import android.view.View;

/** Stands in for androidx.core's AccessibilityDelegateCompat: the platform's default delegate, and node-info set-up through the compat wrapper. */
public abstract class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
