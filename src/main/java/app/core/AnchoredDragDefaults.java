/*
 * Holds the maxDistance constant, 200, which is set in a static initializer that first calls ku.c.
 */
package app.core;

import app.core.ku;

public abstract class AnchoredDragDefaults {
    public static final float maxDistance;

    static {
        ku.c(16.0f, 8.0f);
        maxDistance = 200.0f;
    }
}
