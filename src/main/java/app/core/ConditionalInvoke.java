/*
 * Runs ifTrue when condition holds, and otherwise runs fallback unless skipFallback is set, so
 * condition false with skipFallback true runs nothing. The results of both callbacks are discarded
 * and Unit is returned.
 */
package app.core;

import kotlin.Unit;
public final class ConditionalInvoke implements Callback {
    public final boolean condition;

    public final Callback ifTrue;

    public final boolean skipFallback;

    public final Callback fallback;

    public ConditionalInvoke(boolean z, Callback a, boolean z2, Callback a2) {
        this.condition = z;
        this.ifTrue = a;
        this.skipFallback = z2;
        this.fallback = a2;
    }

    @Override
    public final Object invoke() {
        if (condition) {
            ifTrue.invoke();
        } else if (!skipFallback) {
            fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
