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

    /** ObserverModifierNode.observeReads: runs the block; the stand-in host observes no reads, so nothing is re-run later. */
    public static void observeReads(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector selectedIcon() {
        return ImageVector.named("Rounded.CheckCircle");
    }
}
