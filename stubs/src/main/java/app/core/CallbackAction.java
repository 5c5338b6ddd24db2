package app.core;

/** Stands in for Material3's modal bottom sheet "dismiss" accessibility action lambda (kind 6): runs onDismiss and reports it handled. */
public final class CallbackAction implements Callback {
    public final Callback onDismiss;
    public final int kind;

    public CallbackAction(Callback onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onDismiss.invoke();
        return Boolean.TRUE;
    }
}
