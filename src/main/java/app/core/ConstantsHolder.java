/*
 * Holds one shared ap instance, built once at class initialization.
 */
package app.core;

public abstract class ConstantsHolder {
    public static final ap defaultOptions
            = new ap(641200809, ra.r, false);
}
