package app.core;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.StatusMessage;

import kotlin.jvm.functions.Function2;

/**
 * The command client's handler and its holder (VpnServiceController.clientHolder): status
 * reports go to onStatus(up, down) as bytes per second; client is set once connect returns.
 */
public final class ClientHandler implements CommandClientHandler {
    public final int kind;
    public final Function2 onStatus;
    public volatile CommandClient client;

    public ClientHandler(int kind, Function2 onStatus) {
        this.kind = kind;
        this.onStatus = onStatus;
    }

    @Override
    public void connected() {
        AppGlobals.log("debug", "命令客户端已连接");
    }

    @Override
    public void disconnected(String message) {
        AppGlobals.log("debug", "命令客户端已断开: " + message);
    }

    @Override
    public void writeStatus(StatusMessage message) {
        onStatus.invoke(message.getUplink(), message.getDownlink());
    }
}
