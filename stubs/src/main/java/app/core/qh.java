package app.core;

/** Stands in for Compose foundation's Box(modifier) under an obfuscated name: a is an empty box (see ContentScaleHelper.box). */
public final class qh {
    private qh() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        ContentScaleHelper.box(modifier, composer, changed);
    }
}
