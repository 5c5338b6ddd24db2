package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's Updater under a second name (helpers and setter type); hands each call on to Updater. */
public interface NodeUpdater extends Function2 {

    static void set(Composer composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    static void setKeyHash(Composer composer, Integer hash, Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    static void setIfChanged(Composer composer, Integer hash, Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    static void init(Composer composer, Function2 action) {
        Updater.init(composer, action);
    }

    static void applyUpdate(Composer composer, Function2 action) {
        Updater.init(composer, action);
    }
}
