/*
 * Exposes three u60 constants under token names, aliasing u60.j, u60.i and u60.h.
 */
package app.core;

import app.core.u60;

public abstract class ThemeTokens {
    public static final u60 primaryToken = u60.j;
    public static final u60 secondaryToken = u60.i;
    public static final u60 tertiaryToken = u60.h;
}
