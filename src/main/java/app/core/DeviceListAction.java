/*
 * Feeds a device list into a lazy item scope: invoke registers one keyed item per entry, and each
 * item's content calls row to draw a card whose buttons pass the device back through onEdit or
 * onDelete. The busy flag comes from the shared NativeUiState each time a row is drawn.
 */
package app.core;

import java.util.ArrayList;

/**
 * The device sheet's list (kind 5): one item per device, keyed by its id, with its name, its id
 * and whether it is this device or locked, and edit / delete buttons that hand the device to
 * onEdit / onDelete.
 */
public final class DeviceListAction implements Action {
    public final ArrayList devices;
    public final NativeUiState state;
    public final Action onEdit;
    public final Action onDelete;
    public final AppScreenTexts texts;
    public final int kind;

    public DeviceListAction(ArrayList devices, NativeUiState state, Action onEdit, Action onDelete, AppScreenTexts texts, int kind) {
        this.devices = devices;
        this.state = state;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ItemListScope scope = (ItemListScope) scopeArg;
        ArrayList devices = this.devices;
        // Keys a DeviceInfo as "device_" plus its deviceId, so a row keeps its identity when the
        // list reorders; any other element falls back to its position, e.g. index 3 keys as 3.
        kotlin.jvm.functions.Function1 key = index -> {
            Object item = devices.get((Integer) index);
            return item instanceof DeviceInfo ? (Object) ("device_" + ((DeviceInfo) item).deviceId) : index;
        };
        kotlin.jvm.functions.Function4 content = (itemScope, index, composerArg, changed) -> {
            // The cast expects every element to be a DeviceInfo; the key lambda tolerates other
            // elements, but drawing one throws ClassCastException.
            row((DeviceInfo) devices.get((Integer) index), (Composer) composerArg);
            return kotlin.Unit.INSTANCE;
        };
        scope.items(devices.size(), key, null, content);
        return kotlin.Unit.INSTANCE;
    }

    final void row(DeviceInfo device, Composer c) {
        AppColors colors = AppColors.current();
        AppTheme theme = AppTheme.of(colors.dark);
        // Read once per row draw; while a device update is running, both buttons are disabled.
        boolean busy = state.updatingDevice;
        ScreenBlocks.card(-1436523700, null, null, c, () -> {
            ScreenBlocks.text(device.displayName(), theme.bodyStyle, colors.textPrimary, null, c);
            // A current, locked device shows currentDevice + " · " + lockedLabel; a device that is
            // not current shows only its lock label.
            String status = (device.current ? texts.currentDevice + " · " : "") + (device.locked ? texts.lockedLabel : texts.unlockedLabel);
            ScreenBlocks.text(texts.deviceIdLabel + "：" + device.clientId + " · " + status, theme.captionStyle, c);
            ScreenBlocks.row(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), SpacedArrangement.End, c, () -> {
                ScreenBlocks.button(-1436523701, texts.editDevice, () -> {
                    onEdit.invoke(device);
                    return kotlin.Unit.INSTANCE;
                }, !busy, false, null, c);
                ScreenBlocks.button(-1436523703, texts.deleteDevice, () -> {
                    onDelete.invoke(device);
                    // Delete also stays disabled for the current device, so that device can only
                    // be edited here.
                    return kotlin.Unit.INSTANCE;
                }, !busy && !device.current, false, null, c);
            });
        });
    }
}
