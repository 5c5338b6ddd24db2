package app.core;

import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines' Dispatchers under a renamed name: a_3 is Dispatchers.Default. */
public final class ox {
    public static final pv a_3 = new pv(Dispatchers.getDefault());

    private ox() {
    }
}
