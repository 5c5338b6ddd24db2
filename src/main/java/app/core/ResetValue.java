package app.core;

/**
 * The fresh value a screen state is reset to (SetStateCoroutine kind 2): made by Kotlin's
 * all-defaults constructor, whose argument is the defaults mask (3: both fields at their
 * defaults). Nothing reads it beyond identity, so it keeps only the mask.
 */
public final class ResetValue {
    public final int defaults;

    public ResetValue(int defaults) {
        this.defaults = defaults;
    }
}
