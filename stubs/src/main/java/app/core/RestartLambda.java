package app.core;

/** Stands in for an R8-merged restart lambda picked by kind: kind 5 reruns the bottom sheet's DragHandle with the captured content and flags. */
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
        BottomSheetDefaults.DragHandle(content, (Composer) composer, NodeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
