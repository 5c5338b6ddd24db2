/** Stands in for libbox (the sing-box core library): receives what a connected CommandClient delivers. */
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();

    /** The command server went away while connected; no more status follows. */
    void disconnected(String message);

    void writeStatus(StatusMessage message);
}
