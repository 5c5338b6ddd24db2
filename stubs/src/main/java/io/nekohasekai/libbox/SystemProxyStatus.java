/** Stands in for libbox (the sing-box core library): whether a system proxy is available and enabled. */
package io.nekohasekai.libbox;

public final class SystemProxyStatus {
    boolean available;
    boolean enabled;

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
