package app.core;

import kotlin.Unit;

/** Stands in for the restart lambda of CardSurface (material3's Snackbar surface): reruns it with the captured arguments. */
public final class CardSurfaceDetails implements ComposableFunction2 {
    public final Modifier modifier;
    public final ComposableFunction2 action;
    public final ComposableFunction2 dismissAction;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final ComposableLambda content;
    public final int changed;

    public CardSurfaceDetails(Modifier modifier, ComposableFunction2 action, ComposableFunction2 dismissAction, Shape shape, long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtilsKt.CardSurface(modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, content, (Composer) composer, NodeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
