package app.core;

/** Stands in for a merged action lambda (by kind) handed to a TaskQueue. */
public final class QueueAction {
    public final int kind;

    public QueueAction(int kind) {
        this.kind = kind;
    }
}
