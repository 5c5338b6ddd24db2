package app.core;

/** Stands in for Compose foundation's Spacer under a renamed name; see SpacerKt. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(composer, modifier);
    }
}
