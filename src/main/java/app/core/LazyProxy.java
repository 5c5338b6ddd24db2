/*
 * Defers building a g82 until first use: the initializer goes to ue0.B, and each of the four
 * methods unwraps the resulting value and forwards its arguments unchanged.
 */
package app.core;

import app.core.bi0;
import app.core.g82;
import app.core.ow;
import app.core.ta1;
import app.core.ue0;

public final class LazyProxy implements g82 {
    public final ta1 delegate;

    public LazyProxy(g82 initializer) {
        this.delegate = ue0.B(initializer);
    }

    @Override
    public int a(ow scope) {
        // Each call reads delegate.getValue() again rather than keeping the result in a field.
        return ((g82) delegate.getValue()).a(scope);
    }

    @Override
    public int b(ow scope, bi0 constraints) {
        return ((g82) delegate.getValue()).b(scope, constraints);
    }

    @Override
    public int c(ow scope) {
        return ((g82) delegate.getValue()).c(scope);
    }

    @Override
    public int d(ow scope, bi0 constraints) {
        return ((g82) delegate.getValue()).d(scope, constraints);
    }
}
