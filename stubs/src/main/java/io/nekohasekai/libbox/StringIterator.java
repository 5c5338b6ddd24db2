/** Stands in for libbox (the sing-box core library): a one-pass list of strings. */
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();

    String next();
}
