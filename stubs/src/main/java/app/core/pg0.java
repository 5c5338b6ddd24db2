package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's Updater under an obfuscated name: D = set, s = set key hash, z = init; hands on to Updater. */
public final class pg0 {
    private pg0() {
    }

    public static void D(kq composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void s(kq composer, int hash, Function2 setter) {
        Updater.set(composer, setter, Integer.valueOf(hash));
    }

    public static void z(kq composer, Function2 action) {
        Updater.init(composer, action);
    }
}
