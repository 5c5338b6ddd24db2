package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The API request logs screen's refresh (ApiRequestLogsScreen$refresh): marks the list loading,
 * reads the stored entries into the list state and clears loading, also when the read fails.
 * kind is the coroutine's case number in the first commit (7).
 */
public class StateSyncTask implements Function2 {
    public final MutableState logsState;
    public final SensitiveKeys store;
    public final MutableState loadingState;
    public final int kind;

    public StateSyncTask(MutableState logsState, SensitiveKeys store, MutableState loadingState, Continuation completion, int kind) {
        this.logsState = logsState;
        this.store = store;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        loadingState.setValue(Boolean.TRUE);
        try {
            logsState.setValue(store.entries());
        } finally {
            loadingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
