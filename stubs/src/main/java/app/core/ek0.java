package app.core;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Stands in for androidx.window's BoundsHelper under an obfuscated name: e is the window's
 * current bounds in pixels for an activity, one implementation per API level (AppHelper's kinds
 * 2, 3, 4 and the default one, WindowBoundsApi30); currentBounds is e under the name
 * TokenStore calls.
 */
public interface ek0 {
    Rect e(Activity activity);

    default Rect currentBounds(Activity activity) {
        return e(activity);
    }
}
