package app.core;

/** Stands in for a merged holder of Compose helpers; here the runtime's currentCompositeKeyHash (see LayoutUtils). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int currentKeyHash(Composer composer) {
        return LayoutUtils.compositeKeyHash(composer);
    }
}
