package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stands in for androidx.core's AccessibilityNodeInfoCompat: the wrapped platform node info and its parent's virtual id. */
public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;
    public int parentVirtualId = -1;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
