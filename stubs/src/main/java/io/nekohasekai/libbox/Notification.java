/** Stands in for libbox (the sing-box core library): a notification the core asks the platform to show (only passed around). */
package io.nekohasekai.libbox;

public final class Notification {
}
