package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Merged comparator; kind 10 is compareBy(selector): orders by the Comparable the selector gives (nulls first). */
public class SortComparators implements Comparator {
    public final int kind;
    public final Function1 selector;

    public SortComparators(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
    }
}
