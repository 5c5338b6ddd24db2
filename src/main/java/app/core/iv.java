/*
 * Adapts lifecycle events to one of three targets chosen by the constructor and recorded in f,
 * with g and h holding that mode's two objects. Mode 0 maps each event to a gv method and then
 * passes it to an optional next observer. Mode 1 acts once on vl0.ON_START, calling f(this) on the
 * gm0 and then x() on the od0. Mode 2 runs handler lists from a per-class am entry, first for the
 * event and then for ON_ANY.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class iv implements cm0 {
    public final int f;
    public final Object g;
    public final Object h;

    public iv(gv receiver, cm0 target) {
        this.f = 0;
        receiver.getClass();
        this.g = receiver;
        this.h = target;
    }

    public iv(dm0 source) {
        this.f = 2;
        this.g = source;
        cm cache = cm.c;
        Class<?> cls = source.getClass();
        am info = (am) cache.a_3.get(cls);
        // The am entry is looked up in cm.c.a_3 by the source's class. On a miss, cm.a(cls, null)
        // supplies it.
        this.h = info == null ? cache.a(cls, null) : info;
    }

    @Override
    public final void g(LifecycleOwner owner, Lifecycle.Event event) {
        int kind = this.f;
        Object receiver = this.g;
        Object target = this.h;
        switch (kind) {
            case 0: {
                gv observer = (gv) receiver;
                switch (event) {
                    case ON_CREATE:
                        observer.i(owner);
                        break;
                    case ON_START:
                        observer.d(owner);
                        break;
                    case ON_RESUME:
                        observer.f(owner);
                        break;
                    case ON_PAUSE:
                        observer.e(owner);
                        break;
                    case ON_STOP:
                        observer.a(owner);
                        break;
                    case ON_DESTROY:
                        observer.c(owner);
                        break;
                    case ON_ANY:
                        // ON_ANY goes to kn.r and the default case goes to h4.f. Both return
                        // early, so the next observer is not called.
                        kn.r("ON_ANY must not been send by anybody");
                        return;
                    default:
                        h4.f();
                        return;
                }
                cm0 next = (cm0) target;
                // The target may be null, and then forwarding is skipped.
                if (next != null) {
                    next.g(owner, event);
                }
                return;
            }
            case 1:
                // Every other event is ignored in mode 1.
                if (event == vl0.ON_START) {
                    ((gm0) receiver).f(this);
                    ((od0) target).x();
                }
                return;
            default: {
                HashMap handlers = ((am) target).a;
                // Handlers registered for the specific event run before those registered for
                // ON_ANY.
                am.a((List) handlers.get(event), owner, event, receiver);
                am.a((List) handlers.get(vl0.ON_ANY), owner, event, receiver);
                return;
            }
        }
    }

    /**
     * Sets mode 1. Its parameters are target first, then receiver, the reverse of the mode-0
     * constructor.
     */
    public iv(od0 target, gm0 receiver) {
        this.f = 1;
        this.g = receiver;
        this.h = target;
    }
}
