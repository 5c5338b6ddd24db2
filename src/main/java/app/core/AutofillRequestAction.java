/*
 * Composable wrapper whose invoke, given a Composer, calls one of two functions with the same six
 * stored values: kind 0 goes to PriorityTag and kind 1 to showSpeedTestRow.
 */
package app.core;

import kotlin.Unit;
public final class AutofillRequestAction implements ComposableFunction2 {
    public final int kind;
    public final Node scope;
    public final Language onSuccess;
    public final Callback onDismiss;
    public final AppScreenTexts onFailure;
    public final Integer timeoutMillis;
    public final boolean enabled;

    /**
     * The two constructors differ only in parameter order, and that alone decides kind; this one
     * sets 1, and its flags argument is not stored.
     */
    public AutofillRequestAction(Node scope, Language onSuccess, AppScreenTexts onFailure, Integer timeoutMillis, boolean enabled, Callback onDismiss, int flags) {
        this.kind = 1;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj3).intValue();
                // PriorityTag gets flags derived from 196609 and showSpeedTestRow gets flags
                // derived from 1; the incoming int plays no part in either call.
                int changed = NodeUtils.updateChangedFlags(196609);
                AuthFlowKt.PriorityTag(changed, this.onSuccess, this.onFailure, composer, this.onDismiss, this.scope, this.timeoutMillis, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj3).intValue();
                AuthFlowKt.showSpeedTestRow(NodeUtils.updateChangedFlags(1), this.onSuccess, this.onFailure, composer2, this.onDismiss, this.scope, this.timeoutMillis, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0, which routes invoke to PriorityTag.
     */
    public AutofillRequestAction(Node scope, Integer timeoutMillis, boolean enabled, Language onSuccess, AppScreenTexts onFailure, Callback onDismiss, int flags) {
        this.kind = 0;
        this.scope = scope;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onDismiss = onDismiss;
    }
}
