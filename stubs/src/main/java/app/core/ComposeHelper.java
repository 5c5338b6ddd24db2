package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's outlined key-hash write (the caller compared) under a renamed name; hands on to Updater. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void applyKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        Updater.applyKeyHash(hash, composer, sameHash, setter);
    }

    /** Compose's PathBuilder().moveTo(x, y), the outlined start of an icon path. */
    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
