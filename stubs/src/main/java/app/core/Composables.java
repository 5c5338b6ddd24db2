package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's Updater under a renamed name; hands each call on to Updater. */
public final class Composables {
    private Composables() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void updateKeyHash(Composer composer, Integer hash, Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void apply(Composer composer, Function2 action) {
        Updater.init(composer, action);
    }
}
