/** Stands in for libbox (the sing-box core library): a platform DNS transport type (the app supplies none). */
package io.nekohasekai.libbox;

public interface LocalDNSTransport {
}
