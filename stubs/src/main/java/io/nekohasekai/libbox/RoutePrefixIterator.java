/** Stands in for libbox (the sing-box core library): a one-pass list of RoutePrefix. */
package io.nekohasekai.libbox;

public interface RoutePrefixIterator {
    boolean hasNext();

    RoutePrefix next();
}
