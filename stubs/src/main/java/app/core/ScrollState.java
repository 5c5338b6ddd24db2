package app.core;

/** Stands in for Compose foundation's ScrollState: remembered per call site; the ScrollView keeps the real position. */
public final class ScrollState {
    public int value;

    /** rememberScrollState(): the same state across passes at this call site. */
    public static ScrollState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScrollState)) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
