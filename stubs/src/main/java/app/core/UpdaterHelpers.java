package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's outlined key-hash node steps under a renamed name; hands on to Updater. */
public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void assignKeyHashAndApply(int hash, Composer composer, Function2 setter, Composer sameComposer, Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }

    public static void assignKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.applyKeyHash(hash, composer, sameHash, setter);
    }
}
