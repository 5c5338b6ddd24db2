package app.core;

import io.nekohasekai.libbox.CommandServer;

import kotlin.Unit;

/**
 * Merged teardown step; kind 3 runs in closeCore before the command server is closed: forgets the
 * traffic rates of the run that ends and notes the stop.
 */
public final class ServerStopTask implements Callback {
    public final int kind;
    public final CommandServer server;
    public final VpnServiceController controller;

    public ServerStopTask(int kind, CommandServer server, VpnServiceController controller) {
        this.kind = kind;
        this.server = server;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        controller.callbacks.reset();
        if (server != null) {
            AppGlobals.log("debug", "VPN 内核服务正在关闭");
        }
        return Unit.INSTANCE;
    }
}
