package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for a merged lambda class whose kind 0 is Compose's Alignment.Start as the
 * (size, layoutDirection) -> offset function that spacedBy takes; the other names
 * (ArrangementAlignment, gd, ...) extend it.
 */
public class Alignment implements Function2 {
    public final int kind;

    public Alignment(int kind) {
        this.kind = kind;
    }

    /** Start alignment: offset 0 left to right, the whole free space right to left. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        boolean ltr = layoutDirection != WritingDirection.Rtl;
        return Integer.valueOf(Math.round((1.0f + (ltr ? -1.0f : 1.0f)) * (((Integer) size).intValue() / 2.0f)));
    }
}
