/*
 * Composable lambda that calls one of five AuthFlowKt screens, chosen by variant, each time with
 * the same captured modifier, tokens, repository and content callback. Every branch passes
 * NodeUtils.updateFlags(3073), ignores the integer given to invoke and returns Unit. Variants 0 to
 * 3 map to ProxySettingsContent, TicketDetailScreen, OrderListContent and TicketDetail. Any other
 * value, not only 4, draws OrderStatusCard.
 */
package app.core;

import kotlin.Unit;
public final class StepLambda implements ComposableFunction2 {
    public final int variant;
    public final Callback content;
    public final UiModifier modifier;
    public final NativeUiState tokens;
    public final AccountRepository typography;

    /**
     * The fifth int is not stored; only the last parameter sets variant, so callers must pass the
     * variant last.
     */
    public StepLambda(UiModifier modifier, NativeUiState nativeUiState, AccountRepository accountRepository, Callback callback, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.tokens = nativeUiState;
        this.typography = accountRepository;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Callback callback = this.content;
        AccountRepository accountRepository = this.typography;
        NativeUiState nativeUiState = this.tokens;
        // The fields are read into locals once, so every branch passes the same four values in the
        // same order.
        UiModifier modifier = this.modifier;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AuthFlowKt.ProxySettingsContent(modifier, nativeUiState, accountRepository, callback, composer, NodeUtils.updateFlags(3073));
                return unitValue;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AuthFlowKt.TicketDetailScreen(modifier, nativeUiState, accountRepository, callback, composer2, NodeUtils.updateFlags(3073));
                return unitValue;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AuthFlowKt.OrderListContent(modifier, nativeUiState, accountRepository, callback, composer3, NodeUtils.updateFlags(3073));
                return unitValue;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AuthFlowKt.TicketDetail(modifier, nativeUiState, accountRepository, callback, composer4, NodeUtils.updateFlags(3073));
                return unitValue;
            // Negative and out-of-range variants also land here.
            default:
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AuthFlowKt.OrderStatusCard(modifier, nativeUiState, accountRepository, callback, composer5, NodeUtils.updateFlags(3073));
                return unitValue;
        }
    }
}
