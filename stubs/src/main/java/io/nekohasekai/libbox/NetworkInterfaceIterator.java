/** Stands in for libbox (the sing-box core library): a one-pass list of NetworkInterface. */
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
