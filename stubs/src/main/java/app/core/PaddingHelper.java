package app.core;

/** Stands in for a merged holder of outlined helpers under a renamed name: data-class hash steps and string templates. */
public final class PaddingHelper {
    private PaddingHelper() {
    }

    /** One data-class hash step: (hash + text.hashCode()) * multiplier, a null text counting 0. */
    public static int mixHash(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** Same step as mixHash, under the name another caller uses. */
    public static int combineHash(int hash, int multiplier, String text) {
        return mixHash(hash, multiplier, text);
    }

    /** The string template prefix + count + suffix. */
    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
