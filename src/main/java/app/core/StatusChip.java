package app.core;

/** The small white chip on the membership card (active / not active): AuthFlowKt.statusChip in white. */
public final class StatusChip {
    private StatusChip() {
    }

    public static void render(String text, Composer composer, int changed) {
        AuthFlowKt.statusChip(text, ColorValue.WHITE, composer, changed);
    }
}
