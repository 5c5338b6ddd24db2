/*
 * Draws PaymentSummary's error message: the state's paymentError as full-width caption text in the
 * theme's error colour, padded by 12.
 */
package app.core;

import kotlin.Unit;

/** A message box's content: kind 1 is PaymentSummary's error box, the state's paymentError in the error colour. */
public final class WorkoutIndicator implements ComposableFunction3 {
    public final NativeUiState state;
    public final int kind;

    public WorkoutIndicator(NativeUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the composer says not to execute, the group is skipped and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            AppColors colors = AppColors.current();
            Modifier padded = CoroutineScopes.padding(ModifierExtensionsKt.fillMaxWidth(ScreenBlocks.companion(), 1.0F), 12.0F);
            // The caption style comes from the theme matching colors.dark, so the text follows
            // dark or light mode.
            ScreenBlocks.text(this.state.paymentError, AppTheme.of(colors.dark).captionStyle, colors.error, padded, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
