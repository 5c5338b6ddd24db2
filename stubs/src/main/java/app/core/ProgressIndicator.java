package app.core;

/** Stands in for a merged holder of Compose helpers; here lock, the Compose runtime's sync lock for snapshot state lists (StateRecordImpl). */
public final class ProgressIndicator {
    public static final Object lock = new Object();

    private ProgressIndicator() {
    }
}
