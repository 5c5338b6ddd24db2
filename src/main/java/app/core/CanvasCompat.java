/*
 * Keeps one shared Canvas instance, and getCanvas reads the Canvas stored in an ak, which must be
 * a j4 or the cast fails.
 */
package app.core;

import android.graphics.Canvas;

import app.core.ak;
import app.core.j4;

public abstract class CanvasCompat {

    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(ak canvasProvider) {
        canvasProvider.getClass();
        return ((j4) canvasProvider).a_3;
    }
}
