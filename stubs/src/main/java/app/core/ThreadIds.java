package app.core;

/** Stands in for Compose runtime's currentThreadId(). */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
