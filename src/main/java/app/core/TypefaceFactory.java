/*
 * Builds a Typeface either from a family argument plus the other two arguments, or from just those
 * two when the default is wanted.
 */
package app.core;

import app.core.g80;
import app.core.u60;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createTypeface(g80 family, u60 weight, int style);

    Typeface createDefaultTypeface(u60 weight, int style);
}
