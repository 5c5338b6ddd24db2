/*
 * Picks the stroke style once, at construction: ModernStrokeStyles.DEFAULT on API level 34 and
 * above, and AppHelper.legacyStrokeStyle below it.
 */
package app.core;

import android.os.Build;
import kotlin.collections.CollectionsKt;

public final class StrokeDefaults implements StrokeConfig {
    public final StrokeStyle strokeStyle;

    public StrokeDefaults() {
        StrokeStyle style;
        if (Build.VERSION.SDK_INT >= 34) {
            style = ModernStrokeStyles.DEFAULT;
        } else {
            style = AppHelper.legacyStrokeStyle;
        }
        this.strokeStyle = style;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
