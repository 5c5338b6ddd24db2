package app.core;

/** Stands in for a merged holder of outlined helpers (data-class hash steps, string templates); only plain Java is needed. */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Compose foundation's RowScope.weight(weight) on Modifier.Companion, fill = true. */
    public static ModifierChain weight(Object scope, float weight) {
        return new WeightModifier(weight, true);
    }

    /** One data-class hash step: (hash + text.hashCode()) * multiplier, a null text counting 0. */
    public static int mixHash(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** The same hash step as mixHash, under the names NativeUiState and Socks5ProxyItem use. */
    public static int addHash(int hash, int multiplier, String text) {
        return mixHash(hash, multiplier, text);
    }

    public static int combine(int hash, int multiplier, String text) {
        return mixHash(hash, multiplier, text);
    }

    /** The string template prefix + value + suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same template under a second name. */
    public static String concat(int value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }
}
