package app.core;

/**
 * Stands in for an R8-merged restart lambda picked by kind: kind 5 reruns the bottom sheet's
 * DragHandle with the captured content and flags. The method is looked up by name: the
 * stand-ins build without the first-commit BottomSheetDefaults, so they cannot name it.
 */
public final class RestartLambda implements ComposableFunction2 {
    public final ContentBlock content;
    public final int changed;
    public final int kind;

    public RestartLambda(ContentBlock content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        try {
            Class.forName("app.core.BottomSheetDefaults").getMethod("DragHandle", ContentBlock.class, Composer.class, int.class)
                    .invoke(null, content, composer, NodeUtils.updateChangedFlags(changed | 1));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
