package app.core;

/** Stands in for a Compose default task queue built with an action and started before it is handed out. */
public final class TaskQueue {
    public final QueueAction action;
    public boolean started;

    public TaskQueue(QueueAction action) {
        this.action = action;
    }

    public void start() {
        started = true;
    }
}
