/*
 * Composable wrapper that, when invoked with a Composer, forwards its six stored values to
 * NoticeBannerContent and returns Unit.
 */
package app.core;

import kotlin.Unit;
public final class AutofillFlowAction implements ComposableFunction2 {
    public final ComposableLambda scope;
    public final ComposableFunction2 onSuccess;
    public final ComposableFunction2 onError;
    public final TextStyle dispatcher;
    public final long delayMillis;
    public final long timeoutMillis;

    public AutofillFlowAction(ComposableLambda coroutineScope, ComposableFunction2 onSuccess, ComposableFunction2 onError, TextStyle style, long delayMillis, long timeoutMillis, int flags) {
        this.scope = coroutineScope;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.dispatcher = style;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on are derived from the constant 1, not from the incoming int;
        // the constructor's flags argument is not stored either.
        int changed = NodeUtils.updateChangedFlags(1);
        AppUtilsKt.NoticeBannerContent(this.scope, this.onSuccess, this.onError, this.dispatcher, this.delayMillis, this.timeoutMillis, composer, changed);
        return Unit.INSTANCE;
    }
}
