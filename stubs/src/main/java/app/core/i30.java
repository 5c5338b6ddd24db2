package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's outlined "set key hash, then init" node step under an obfuscated name (O); hands on to Updater. */
public final class i30 {
    private i30() {
    }

    public static void O(int hash, kq composer, Function2 setter, kq sameComposer, Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }

    /** The string template "$prefix$value" under this holder (the storage list's "+12 more"). */
    public static String H(int value, String prefix) {
        return prefix + value;
    }
}
