package app.core;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's outlined "set key hash, then init" node step under a renamed name; hands on to Updater. */
public final class NodeUpdaterHelper {
    private NodeUpdaterHelper() {
    }

    public static void setKeyHashAndInit(int hash, Composer composer, Function2 setter, Composer sameComposer, Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }
}
