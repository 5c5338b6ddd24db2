/*
 * Tracks refresh state in an n11 created with false, and starts refresh work in scope through
 * pa2.r, suspending the caller until that work completes.
 */
package app.core;

import app.core.cf0;
import app.core.fw1;
import app.core.n11;
import app.core.oz1;
import app.core.pa2;
import app.core.r11;
import app.core.u3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.v11;
import app.core.vj;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RefreshController {
    public vj job;
    public final v11 scope;
    public final n11 loading;

    public RefreshController(v11 scope) {
        this.scope = scope;
        this.loading = new n11(false);
    }

    public final void reset() {
        this.loading.c.setValue(false);
    }

    /**
     * Reports loading when either b or c of the n11 holds true; reset clears only c, so b can keep
     * this true.
     */
    public final boolean isLoading() {
        return ((Boolean) this.loading.b.getValue()).booleanValue()
                || ((Boolean) this.loading.c.getValue()).booleanValue();
    }

    public final Object refresh(r11 operation, Continuation continuation) {
        // The oz1 and u3 built here go to cf0 together with the operation and scope, and the
        // outcome depends only on cf0's run through pa2.r.
        oz1 delay = new oz1(this, null, 1);
        u3 coroutine = new u3(this, delay, operation, null, 2);
        Object result = pa2.r(new cf0(operation, this.scope, coroutine, null, 1), continuation);
        // The suspended marker is passed up so the caller suspends, and any completed result is
        // replaced by Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
