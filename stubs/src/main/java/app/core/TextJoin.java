package app.core;

/** Stands in for the string concatenation Kotlin templates compile to ("$prefix$value$suffix") under a renamed holder. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String around(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
