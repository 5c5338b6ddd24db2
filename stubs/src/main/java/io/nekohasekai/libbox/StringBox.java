/** Stands in for libbox (the sing-box core library): a boxed string (TunOptions.getDNSMode). */
package io.nekohasekai.libbox;

public final class StringBox {
    private final String value;

    StringBox(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
