package app.core;

import kotlinx.coroutines.internal.Symbol;

/** Stands in for a merged holder of library constants; here y, StateFlow's NONE slot marker (private in kotlinx). */
public final class cx0 {
    public static final Object y = new Symbol("NONE");

    private cx0() {
    }
}
