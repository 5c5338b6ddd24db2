/** Stands in for libbox (the sing-box core library): per-start overrides of the config; none are used. */
package io.nekohasekai.libbox;

public final class OverrideOptions {
}
