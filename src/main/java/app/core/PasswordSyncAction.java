/*
 * Handles a password-sync request in one of two ways chosen by hasPassword. When it is true, a
 * failed ConnectionResult is stored in errorState and passed with the password to errorSink.
 * Otherwise submitting is set and SyncPasswordTask is launched in scope, receiving the repository,
 * the error sink, the password and all six state holders.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
public final class PasswordSyncAction implements Callback {
    public final boolean hasPassword;
    public final ComposableFunction2 errorSink;

    public final String password;

    public final CoroutineScope scope;

    public final MutableState errorState;

    public final MutableState submitting;

    public final ComposableFunction2 repository;

    public final MutableState loading;

    public final MutableState dialogState;

    public final MutableState successState;

    public final MutableState progressState;

    public PasswordSyncAction(boolean z, ComposableFunction2 errorSink, String str, CoroutineScope sessionProvider, MutableState errorState, MutableState submitting, ComposableFunction2 passwordUpdater, MutableState loading, MutableState dialogState, MutableState successState, MutableState progressState) {
        this.hasPassword = z;
        this.errorSink = errorSink;
        this.password = str;
        this.scope = sessionProvider;
        this.errorState = errorState;
        this.submitting = submitting;
        this.repository = passwordUpdater;
        this.loading = loading;
        this.dialogState = dialogState;
        this.successState = successState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        // The error text tells the user that the password has not been synced to this device and
        // must be filled in first.
        if (this.hasPassword) {
            ConnectionResult result = new ConnectionResult(false, null, "密码未同步到本机，请先填写密码");
            this.errorState.setValue(result);
            this.errorSink.invoke(this.password, result);
        } else {
            // This is set before the launch, so submitting is already true when the task starts.
            this.submitting.setValue(Boolean.TRUE);
            Launcher.launch(this.scope, null, new SyncPasswordTask(this.repository, this.errorSink, this.password, this.loading, this.dialogState, this.successState, this.progressState, this.errorState, this.submitting, null), 3);
        }
        return Unit.INSTANCE;
    }
}
