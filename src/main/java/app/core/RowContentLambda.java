/*
 * Composes the routing-rules switch from the view model's current rulesEnabled flag, with a change
 * callback kept in the composer's remembered slot across compositions.
 */
package app.core;

/**
 * A settings row's trailing content over the view model; kind 9 is the routing-rules switch:
 * on while rules take part in routing, a change goes to setRulesEnabled (which reloads the
 * running config).
 */
public final class RowContentLambda implements ComposableFunction2 {
    public final int kind;
    public final AccountRepository viewModel;

    public RowContentLambda(int kind, AccountRepository viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AccountRepository viewModel = this.viewModel;
            // The switch position always comes from the view model's state, not from the callback,
            // so it moves only once setRulesEnabled updates that state.
            boolean enabled = viewModel.getState().getValue().rulesEnabled;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onChange = composer.rememberedValue();
            // The callback is rebuilt only when a different view model instance arrives or nothing
            // has been remembered yet, so recompositions reuse the same lambda object.
            if (viewModelChanged || onChange == ComposerEmpty.EMPTY) {
                onChange = (kotlin.jvm.functions.Function1) value -> {
                    // The cast assumes the switch hands back a Boolean; the value is passed on
                    // unchanged.
                    viewModel.setRulesEnabled((Boolean) value);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(onChange);
            }
            AppColors colors = AppTheme.colors();
            SwitchComposable.toggle(enabled, (kotlin.jvm.functions.Function1) onChange, null, false,
                    Checks.switchColors(ColorValue2.white, colors.accent, colors.textSecondary, colors.surface, colors.outline, composer, 65420), composer, 0, 92);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
