/*
 * Draws the balance row of checkout as one horizontal row. A weighted text column shows a fixed
 * caption and the available balance, formatted by AuthFlowKt.formatYuan. A toggle at the end of
 * the row reflects useBalance.
 */
package app.core;

import kotlin.Unit;

/**
 * The "use balance" card's content in CheckoutContent: the label and the balance at hand, and a
 * switch (enabled only when there is a balance to use) that hands the new choice to onChange.
 */
public final class BalanceSection implements ComposableFunction3 {
    public final boolean useBalance;
    public final boolean enabled;
    public final Action onChange;
    public final double balance;

    public BalanceSection(boolean useBalance, boolean enabled, Action onChange, double balance) {
        this.useBalance = useBalance;
        this.enabled = enabled;
        this.onChange = onChange;
        this.balance = balance;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when shouldExecute reports that the inputs may have changed.
        // Otherwise skipToGroupEnd keeps the composer's groups in step.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            AppColors colors = AppColors.current();
            AppTheme theme = AppTheme.of(colors.dark);
            Modifier row = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 14.0F, 10.0F);
            ScreenBlocks.row(row, new SpacedArrangement(8.0F, null), composer, () -> {
                // With weight 1 and fill true, the text column takes all the width the switch
                // leaves, which pushes the switch to the row's end.
                ScreenBlocks.column(new WeightModifier(1.0F, true), 2.0F, Alignments.START, composer, () -> {
                    ScreenBlocks.text("使用余额抵扣", theme.bodyStyle, colors.textPrimary, null, composer);
                    ScreenBlocks.text("可用余额 " + AuthFlowKt.formatYuan(this.balance), theme.captionStyle, colors.textSecondary, null, composer);
                });
                // The toggle only reports the new value to onChange. It flips on screen only after
                // the caller passes an updated useBalance.
                SwitchComposable.toggle(this.useBalance, value -> {
                    this.onChange.invoke(value);
                    return Unit.INSTANCE;
                }, null, this.enabled, null, composer, 0, 4);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
