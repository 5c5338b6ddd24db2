package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for lifecycle-runtime-ktx's lifecycleScope under a renamed name (q): one scope per
 * LifecycleOwner, on the main dispatcher, cancelled when the owner is destroyed.
 */
public final class qe0 {
    private static final WeakHashMap<LifecycleOwner, xl0> SCOPES = new WeakHashMap<>();

    private qe0() {
    }

    public static synchronized xl0 q(LifecycleOwner owner) {
        xl0 scope = SCOPES.get(owner);
        if (scope == null) {
            scope = new xl0(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            xl0 created = scope;
            SCOPES.put(owner, created);
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                CoroutineScopeKt.cancel(created, null);
            } else {
                // Unlike androidx's lifecycle scope, which removes its observer once the lifecycle
                // is destroyed, this observer stays registered after cancelling the scope.
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        CoroutineScopeKt.cancel(created, null);
                    }
                });
            }
        }
        return scope;
    }
}
