package app.core;

/** Stands in for a renamed merged lambda class (kind 29) bound to a kind-10 ApiClient and its host; nothing invokes it yet. */
public final class BoundTask {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public BoundTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
