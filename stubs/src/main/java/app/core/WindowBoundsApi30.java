package app.core;

import android.app.Activity;
import android.graphics.Rect;

/** Stands in for androidx.window's BoundsHelperApi30Impl: from API 30 the window manager reports the current window bounds. */
public final class WindowBoundsApi30 implements ek0 {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    private WindowBoundsApi30() {
    }

    @Override
    public Rect e(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
