/*
 * Writes a fixed display-cutout layout mode into window attributes supplied by the caller,
 * changing them in place.
 */
package app.core;

import android.view.WindowManager;

public final class CutoutModeApplier {
    public static final CutoutModeApplier INSTANCE = new CutoutModeApplier();

    public final void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = 3;
    }
}
