package app.core;

import kotlin.coroutines.Continuation;

/** The API request logs refresh under the name ApiRequestLogsRefresher builds it by (see StateSyncTask). */
public final class ScreenTask extends StateSyncTask {
    public ScreenTask(MutableState logsState, SensitiveKeys store, MutableState loadingState, Continuation completion, int kind) {
        super(logsState, store, loadingState, completion, kind);
    }
}
