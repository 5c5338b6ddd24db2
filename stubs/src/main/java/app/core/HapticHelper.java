package app.core;

import android.view.View;

/** Stands in for Compose UI's haptic feedback performers: View.performHapticFeedback with the mapped constant (-1: none). */
public final class HapticHelper {
    private HapticHelper() {
    }

    public static void performOnView(View view, int feedback) {
        if (feedback != -1) {
            view.performHapticFeedback(feedback);
        }
    }

    public static void performOnHost(ComposeHostView view, int feedback) {
        performOnView(view, feedback);
    }
}
