package app.core;

/** Stands in for an R8-merged Function1 over a Callback, picked by kind; kind 3 is a sheet's positional threshold (the wrapped callback's value, whatever the distance). */
public final class CallbackLambda implements Action<Object, Object> {
    public final Callback callback;
    public final int kind;

    public CallbackLambda(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object distance) {
        return callback.invoke();
    }
}
