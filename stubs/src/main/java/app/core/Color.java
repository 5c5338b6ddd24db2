package app.core;

/**
 * Stands in for Compose material3's colour helpers: LocalColorScheme (hn.a, the scheme fn),
 * LocalTonalElevationEnabled, and contentColorFor(background).
 */
public final class Color {
    public static final ProvidableLocal localColorScheme = hn.a;
    public static final ProvidableLocal localTintEnabled = new ProvidableLocal(() -> Boolean.TRUE);

    private Color() {
    }

    /** The scheme's content colour for a scheme background, else the current LocalContentColor. */
    public static long contentColorFor(long background, Composer composer) {
        fn scheme = (fn) composer.consume(localColorScheme);
        if (background == scheme.surface) {
            return scheme.onSurface;
        }
        if (background == scheme.primary) {
            return ColorValue2.white;
        }
        long content = ColorValue2.unbox(composer.consume(ContentColorLocals.local));
        return content != ColorValue2.UNSPECIFIED ? content : ColorValue2.unbox(composer.consume(ContentBlock.localContentColor));
    }
}
