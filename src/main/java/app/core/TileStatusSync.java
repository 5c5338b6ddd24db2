package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.velnotix.app.ArcoQuickSettingsTileService;

/** Keeps the quick-settings tile in step with the VPN status. */
public final class TileStatusSync {
    private TileStatusSync() {
    }

    /**
     * Sets ArcoQuickSettingsTileService.tileState from AppGlobals' status (active while starting,
     * connected or switching) and asks the system to let the tile refresh itself.
     */
    public static void requestTileListening(Context context) {
        String status = AppGlobals.currentStatus;
        boolean active = "connected".equals(status) || "starting".equals(status) || "switching".equals(status);
        ArcoQuickSettingsTileService.tileState = active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        try {
            TileService.requestListeningState(context, new ComponentName(context, ArcoQuickSettingsTileService.class));
        } catch (RuntimeException e) {
            // No tile added, or a system that refuses the request: the tile reads tileState when shown.
            AppGlobals.log("debug", "快捷开关刷新请求失败: " + e.getMessage());
        }
    }
}
