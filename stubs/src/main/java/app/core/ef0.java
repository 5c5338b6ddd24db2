package app.core;

/**
 * Stands in for Compose foundation's IntervalList.Interval under an obfuscated name: a_3 is the
 * index of its first item, b its item count, c its value (a lazy list interval, whose i is the
 * item content: a composable of the item scope and the index within the interval).
 */
public final class ef0 {
    public final int a_3;
    public final int b;
    public final Value c;

    public ef0(int startIndex, int size, Value value) {
        this.a_3 = startIndex;
        this.b = size;
        this.c = value;
    }

    /** A lazy list interval: i is its item content. */
    public static final class Value {
        public final Object i;

        public Value(Object itemContent) {
            this.i = itemContent;
        }
    }
}
