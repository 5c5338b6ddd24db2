/** Stands in for libbox (the sing-box core library): the neighbour-table listener type (only passed around). */
package io.nekohasekai.libbox;

public interface NeighborUpdateListener {
}
