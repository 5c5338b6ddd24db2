package app.core;

/** Stands in for Compose UI's resources helpers (painterResource, stringResource) under a renamed name, read from the host's resources. */
public final class IconCache {
    private IconCache() {
    }

    public static ResourcePainter painter(int resId, Composer composer) {
        return new ResourcePainter(resId);
    }

    /** stringResource(id): the text from the composition's Context. */
    public static String getString(int resId, Composer composer) {
        Object view = composer.consume(CompositionLocals.localView);
        return ((android.view.View) view).getContext().getString(resId);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector selectedIcon() {
        return ImageVector.named("Rounded.CheckCircle");
    }
}
