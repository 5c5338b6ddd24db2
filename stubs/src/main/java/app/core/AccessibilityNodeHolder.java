package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stands in for androidx.core's AccessibilityNodeInfoCompat under a second name (see NodeInfoCompat). */
public class AccessibilityNodeHolder extends NodeInfoCompat {
    public AccessibilityNodeHolder(AccessibilityNodeInfo info) {
        super(info);
    }
}
