package app.core;

/**
 * Stands in for Compose material3's ComposableSingletons of SnackbarHost: the default snackbar
 * content { data -> Snackbar(data) } (the first commit's ContentLambda.INSTANCE does the same),
 * which ScreenContentLambda shows.
 */
public final class ScreenSingletons {
    public static final ComposableBlock CONTENT_BLOCK = new ComposableBlock(-1771597491,
            (kotlin.jvm.functions.Function3) (data, composer, changed) -> {
                AppUtilsKt.PopupSurface((SurfaceTheme) data, null, null, 0L, 0L, 0L, 0L, 0L, (Composer) composer, ((Integer) changed) & 14);
                return kotlin.Unit.INSTANCE;
            }, false);

    private ScreenSingletons() {
    }
}
