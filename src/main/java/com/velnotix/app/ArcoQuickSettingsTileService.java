package com.velnotix.app;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.core.AppGlobals;
import app.core.ProxyConfigBuilder;
import app.core.ProxyConfigResult;

/**
 * The quick-settings tile: shows the VPN as on or off (tileState, kept by
 * TileStatusSync.requestTileListening) and toggles it. A start builds the config from the saved
 * state without the UI (ProxyConfigBuilder.buildProxyConfig), which refuses without an active
 * membership.
 */
public final class ArcoQuickSettingsTileService extends TileService {
    public static volatile int tileState = Tile.STATE_INACTIVE;

    @Override
    public void onStartListening() {
        super.onStartListening();
        refreshTile();
    }

    @Override
    public void onClick() {
        super.onClick();
        if (tileState == Tile.STATE_ACTIVE) {
            startService(new Intent(this, ArcoVPNService.class).setAction(ArcoVPNService.ACTION_STOP));
        } else {
            startVpn(this);
        }
        refreshTile();
    }

    /**
     * Starts the VPN from the saved state. Without VPN consent, or when no config can be built (no
     * membership, no node), nothing starts and the reason is logged; returns whether it started.
     */
    public static boolean startVpn(Context context) {
        if (VpnService.prepare(context) != null) {
            AppGlobals.log("warn", "VPN 权限未授予，请先在 App 内连接一次");
            return false;
        }
        ProxyConfigResult result = ProxyConfigBuilder.buildProxyConfig(context);
        if (result.config == null) {
            AppGlobals.log("warn", "无法启动 VPN: " + result.error);
            return false;
        }
        AppGlobals.configContent = result.config;
        AppGlobals.updateStatus("starting");
        Intent intent = new Intent(context, ArcoVPNService.class).setAction(ArcoVPNService.ACTION_START);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        return true;
    }

    private void refreshTile() {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        tile.setState(tileState);
        tile.setLabel(getApplicationInfo().loadLabel(getPackageManager()));
        tile.updateTile();
    }
}
