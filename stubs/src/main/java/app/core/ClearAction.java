package app.core;

/** Stands in for a no-argument lambda under a renamed name: clears a picked Uri's state (the same lambda as mq0, which it runs). */
public final class ClearAction implements b70 {
    public final mq0 clear;

    public ClearAction(int kind, MutableState state) {
        this.clear = new mq0(kind, state);
    }

    @Override
    public Object invoke() {
        return clear.invoke();
    }
}
