package app.core;

import kotlin.jvm.functions.Function1;

/** The SortComparators comparator under the name ProxyConfigBuilder uses. */
public final class ComparatorFactory extends SortComparators {
    public ComparatorFactory(int kind, Function1 selector) {
        super(kind, selector);
    }
}
