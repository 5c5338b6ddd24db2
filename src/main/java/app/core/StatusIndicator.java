/*
 * Renders one of two status pieces from a NativeUiState, chosen by mode. Mode 0 shows a circular
 * progress while loading and a fixed-tint status icon otherwise, both with padding 22. Any other
 * mode shows the payment error text. Each branch skips its group when the composer declines to run
 * it.
 */
package app.core;

import kotlin.Unit;
public final class StatusIndicator implements ComposableFunction2 {
    public final int mode;
    public final NativeUiState status;

    public StatusIndicator(NativeUiState qVar, int i) {
        this.mode = i;
        this.status = qVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.mode;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        NativeUiState qVar = this.status;
        switch (i3) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the flags masked with 3 equal 2, as for
                // flags 2 or 6, and true for flags 0, 1 or 3.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (qVar.loading) {
                        // Loading and idle use different replace-group keys, so switching state
                        // replaces the emitted content; each group is closed before returning.
                        composer.startReplaceGroup(626833675);
                        ProgressKt.circularProgress(ModifierExtensionsKt.paddingAbsolute(modifierCompanion, 22.0f), AppColors.palette().accentColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(627098663);
                        IconVector icon = AppIcons.statusIcon();
                        long tint = MathUtils.colorOf(4290955222L);
                        IconComposable.icon(icon, null, ModifierExtensionsKt.paddingAbsolute(modifierCompanion, 22.0f), tint, composer, 3504, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Shows paymentError with padding 12, medium weight, a fixed color and the
                    // theme's label style.
                    TextComposable.text(qVar.paymentError, CoroutineScopes.padding(modifierCompanion, 12.0f), MathUtils.colorOf(4290386458L), 0L, FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer2.consume(LocalAppTheme.local)).labelStyle, composer2, 1573296, 0, 131000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
