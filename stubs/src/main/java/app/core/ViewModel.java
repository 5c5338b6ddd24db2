package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for androidx.lifecycle.ViewModel (with lifecycle-viewmodel-ktx's viewModelScope):
 * state that outlives a configuration change, cleared once by its ViewModelStore.
 */
public abstract class ViewModel {
    private CoroutineScope viewModelScope;
    private boolean cleared;

    public ViewModel() {
    }

    /**
     * Made on first use: SupervisorJob + Dispatchers.Main.immediate (no dispatcher where the
     * host has no main looper). A scope asked for after clear() comes back already cancelled.
     */
    public final synchronized CoroutineScope getViewModelScope() {
        if (viewModelScope == null) {
            CoroutineContext dispatcher;
            try {
                dispatcher = Dispatchers.getMain().getImmediate();
            } catch (IllegalStateException | UnsupportedOperationException e) {
                dispatcher = EmptyCoroutineContext.INSTANCE;
            }
            viewModelScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
            if (cleared) {
                CoroutineScopeKt.cancel(viewModelScope, null);
            }
        }
        return viewModelScope;
    }

    protected void onCleared() {
    }

    /** Called by ViewModelStore when the owner is gone for good: cancels viewModelScope, then onCleared. */
    final void clear() {
        CoroutineScope scope;
        synchronized (this) {
            cleared = true;
            scope = viewModelScope;
        }
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
