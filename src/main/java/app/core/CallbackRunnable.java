package app.core;

/** Runs a Callback as a Runnable (kind is the merged lambda's index and picks nothing here). */
public final class CallbackRunnable implements Runnable {
    public final Callback callback;
    public final int kind;

    public CallbackRunnable(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
