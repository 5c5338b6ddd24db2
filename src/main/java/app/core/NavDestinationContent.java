/*
 * Recompose entry for a summary card. It captures every argument of AuthFlowKt.SummaryCard plus
 * the caller's change flags, and invoke replays that call with the supplied composer. The
 * constructor's parameters follow SummaryCard's argument order, not the order the fields are
 * declared in, so a new argument must go in the same position in both. The integer passed to
 * invoke is unboxed and otherwise ignored.
 */
package app.core;

import kotlin.Unit;

public final class NavDestinationContent implements ComposableFunction2 {
    public final Callback endContent;
    public final boolean enabled;
    public final Callback helperContent;
    public final Action onClickEnd;
    public final Action onClickStart;
    public final Action onDismiss;
    public final Action onFocus;
    public final Callback startContent;
    public final String text;
    public final NativeUiState tokens;
    public final Callback trailingContent;
    public final int changedFlags;

    public NavDestinationContent(NativeUiState nativeUiState, String str, boolean z, Action action, Action action2, Callback callback, Action action3, Callback callback2, Action action4, Callback callback3, Callback callback4, int i) {
        this.tokens = nativeUiState;
        this.text = str;
        this.enabled = z;
        this.onClickStart = action;
        this.onClickEnd = action2;
        this.startContent = callback;
        this.onFocus = action3;
        this.endContent = callback2;
        this.onDismiss = action4;
        this.trailingContent = callback3;
        this.helperContent = callback4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before NodeUtils.updateFlags; changedFlags itself
        // never changes.
        AuthFlowKt.SummaryCard(this.tokens, this.text, this.enabled, this.onClickStart, this.onClickEnd, this.startContent, this.onFocus, this.endContent, this.onDismiss, this.trailingContent, this.helperContent, composer, NodeUtils.updateFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
