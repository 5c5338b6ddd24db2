package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose foundation's lazy list item provider under an obfuscated name: b is its
 * interval content (b.a the interval list, whose b(index) is the interval holding that item), c
 * the item scope its items are drawn in (ComposeBlockLambda2 kind 2 draws one item).
 */
public final class pk0 {
    public final Content b;
    public final Object c;

    public pk0(Content content, Object itemScope) {
        this.b = content;
        this.c = itemScope;
    }

    /** The lazy list's intervals. */
    public static final class Content {
        public final Intervals a;

        public Content(Intervals intervals) {
            this.a = intervals;
        }
    }

    /** IntervalList: intervals added in order, each after the last. */
    public static final class Intervals {
        private final List<ef0> intervals = new ArrayList<>();
        private int size;

        public void add(int count, ef0.Value value) {
            if (count > 0) {
                intervals.add(new ef0(size, count, value));
                size += count;
            }
        }

        /** The interval holding the item at index. */
        public ef0 b(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
            }
            int low = 0;
            int high = intervals.size() - 1;
            while (low < high) {
                int middle = (low + high + 1) >>> 1;
                if (intervals.get(middle).a_3 <= index) {
                    low = middle;
                } else {
                    high = middle - 1;
                }
            }
            return intervals.get(low);
        }
    }
}
