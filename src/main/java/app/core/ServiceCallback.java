package app.core;

import kotlin.Unit;
import android.content.Context;

/**
 * Merged no-argument lambda over the controller; kind picks the job. Posted to the worker: 6 stops
 * the core and the service (libbox serviceStop), 7 and 9 reload the config (setSystemProxyEnabled,
 * serviceReload). Called by the traffic monitor: 10 answers whether live speed is wanted now (the
 * core runs and the showNotificationTrafficSpeed setting is on).
 */
public final class ServiceCallback implements Callback {
    public final VpnServiceController controller;
    public final int kind;

    public ServiceCallback(VpnServiceController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                controller.stopCore(true, null);
                return Unit.INSTANCE;
            case 10:
                return controller.state == ServiceState.STARTED
                        && controller.service.getSharedPreferences("arco_native", Context.MODE_PRIVATE).getBoolean("showNotificationTrafficSpeed", false);
            default:
                controller.reloadConfig();
                return Unit.INSTANCE;
        }
    }
}
