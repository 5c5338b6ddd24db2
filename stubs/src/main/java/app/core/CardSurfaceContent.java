/*
 * Always lays the content out in one row, unlike material3, which moves the action to its own line
 * when actionOnNewLine is set.
 */
package app.core;

import kotlin.Unit;

/**
 * Stands in for material3 Snackbar's surface content lambda: provides the supporting-text style
 * (bodyMedium) as LocalTextStyle and lays out the one-row content with the action-label style
 * (labelLarge) through StyledContainer.
 */
public final class CardSurfaceContent implements ComposableFunction2 {
    public final ComposableFunction2 action;
    public final ComposableLambda content;
    public final ComposableFunction2 dismissAction;
    public final long actionContentColor;
    public final long dismissActionContentColor;

    public CardSurfaceContent(ComposableFunction2 action, ComposableLambda content, ComposableFunction2 dismissAction, long actionContentColor, long dismissActionContentColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StyledContainer row = new StyledContainer(action, content, dismissAction, Typography.LABEL_LARGE, actionContentColor, dismissActionContentColor);
            Launcher.provide(TextComposable.localTextStyle.provides(Typography.BODY_MEDIUM), row, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
