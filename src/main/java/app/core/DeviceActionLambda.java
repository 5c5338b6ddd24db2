/*
 * Handles one argument in one of three ways chosen by kind: kind 0 closes a ticket, kind 1
 * switches the app language, and any other kind deletes a device. Each way goes through the shared
 * view model, and the captured state must hold the type that its kind reads or writes.
 */
package app.core;

import kotlin.Unit;
public final class DeviceActionLambda implements Action {

    public final int kind;

    public final AppViewModel viewModel;

    public final MutableState state;

    public DeviceActionLambda(AppViewModel appViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = appViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument is the ticket id, and the text held in state goes along with it; a
                // failure is reported with the message for a failed ticket close.
                int intValue = (Integer) obj;
                String str = (String) this.state.getValue();
                this.viewModel.runWithError("关闭工单失败", new CloseTicketTask(this.viewModel, intValue, str, null));
                return Unit.INSTANCE;
            case 1:
                Language language = (Language) obj;
                this.viewModel.setLanguage(language);
                // Here state holds a Boolean, while kind 0 reads it as a String, so each instance
                // needs a state that matches its kind.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                int deviceId = deviceInfo.deviceId;
                // Only deviceId is taken from DeviceInfo; the same state, wrapped in a
                // StateSetter, is handed to the delete task together with it.
                StateSetter stateSetter = new StateSetter(26, this.state);
                AppViewModel.runTaskWithDefaults(this.viewModel, "设备删除失败", false, null,
                        new DeleteDeviceTask(this.viewModel, deviceId, stateSetter, null), 28);
                return Unit.INSTANCE;
        }
    }
}
