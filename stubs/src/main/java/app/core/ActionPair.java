package app.core;

/** Stands in for Compose UI's AndroidView(factory, modifier, update) under a renamed name; see AndroidViewKt. */
public final class ActionPair {
    private ActionPair() {
    }

    public static void show(Action factory, Modifier modifier, Action update, Composer composer, int changed) {
        AndroidViewKt.AndroidView(factory, modifier, update, composer, changed);
    }
}
