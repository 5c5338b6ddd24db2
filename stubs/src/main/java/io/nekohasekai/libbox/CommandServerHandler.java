/** Stands in for libbox (the sing-box core library): the host's side of the command server (VpnServiceController implements it). */
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    void writeDebugMessage(String message);

    void serviceReload();

    void serviceStop();

    SystemProxyStatus getSystemProxyStatus();

    void setSystemProxyEnabled(boolean enabled);

    int connectSSHAgent();

    void triggerNativeCrash();
}
