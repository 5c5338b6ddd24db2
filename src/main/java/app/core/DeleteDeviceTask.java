/*
 * Deletes a device through the view model cast to AccountRepository, then posts onDone to the main
 * handler, so the close runs on the UI thread after the delete call returns.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Removes a signed-in device (DELETE /devices/{id}) as a suspend () -> Unit, then runs onDone (a Function0, closing the dialog). */
public final class DeleteDeviceTask implements Function1<Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    public final int deviceId;
    public final Object onDone;

    public DeleteDeviceTask(AppViewModel viewModel, int deviceId, Object onDone, Continuation continuation) {
        this.viewModel = viewModel;
        this.deviceId = deviceId;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        ((AccountRepository) viewModel).deleteDevice(deviceId);
        // An onDone that is null or not a Function0 is skipped, but the deletion still happens.
        if (onDone instanceof Function0) {
            AppGlobals.mainHandler.post(() -> ((Function0) onDone).invoke());
        }
        return Unit.INSTANCE;
    }
}
