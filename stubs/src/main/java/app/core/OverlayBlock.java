package app.core;

/**
 * Stands in for the restart lambda of the loading overlay (LoadingIndicators.showOverlay): reruns
 * it with the captured arguments. The method is looked up by name: the stand-ins build without
 * the first-commit LoadingIndicators, so they cannot name it.
 */
public final class OverlayBlock implements ComposableFunction2 {
    public final Scope scope;
    public final Modifier modifier;
    public final long offset;
    public final int flags;

    public OverlayBlock(Scope scope, Modifier modifier, long offset, int flags) {
        this.scope = scope;
        this.modifier = modifier;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        try {
            Class.forName("app.core.LoadingIndicators").getMethod("showOverlay", Scope.class, Modifier.class, long.class, Composer.class, int.class)
                    .invoke(null, scope, modifier, offset, composer, NodeUtils.updateChangedFlags(flags | 1));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
