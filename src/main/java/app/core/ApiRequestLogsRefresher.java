/*
 * A no-argument callback, bound as a function reference, that starts a refresh of the request
 * logs. Each invoke builds a ScreenTask from the captured logs state, store and loading state,
 * launches it on the captured coroutine scope and returns Unit at once without waiting for the
 * task.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
public final class ApiRequestLogsRefresher extends BoundLambda implements Callback, Function0 {
    public final CoroutineScope scope;
    public final MutableState logsState;
    public final SensitiveKeys store;
    public final MutableState loadingState;

    public ApiRequestLogsRefresher(CoroutineScope sessionProvider, MutableState mutableState, SensitiveKeys sensitiveKeys, MutableState mutableState2) {
        // The superclass gets arity 0 and the owner, name and JVM signature of the referenced
        // refresh function; these describe the reference and play no part in the refresh itself.
        super(0, ModifierExtensionsKt.class, "refresh", "ApiRequestLogsScreen$refresh(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/app/ApiRequestLogStore;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = sessionProvider;
        this.logsState = mutableState;
        this.store = sensitiveKeys;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        CoroutineScope sessionProvider = this.scope;
        MutableState mutableState = this.logsState;
        SensitiveKeys sensitiveKeys = this.store;
        MutableState mutableState2 = this.loadingState;
        // A new task is built on every invoke, so two quick calls start two independent refreshes
        // that share the same state objects.
        ScreenTask task = new ScreenTask(mutableState, sensitiveKeys, mutableState2, null, 7);
        Launcher.launch(sessionProvider, null, task, 3);
        return Unit.INSTANCE;
    }
}
