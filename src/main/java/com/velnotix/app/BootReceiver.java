package com.velnotix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppGlobals;

/**
 * Starts the VPN after boot (and after an app update) when "auto connect on boot" is on, with the
 * config built from the saved state, as the quick-settings tile does.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action) && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            return;
        }
        if (!context.getSharedPreferences("arco_native", Context.MODE_PRIVATE).getBoolean("autoConnectEnabled", false)) {
            return;
        }
        AppGlobals.log("info", "开机自动连接 VPN");
        ArcoQuickSettingsTileService.startVpn(context);
    }
}
