package app.core;

/** Stands in for the Compose runtime's GlobalSnapshot: the one snapshot, always current (see Snapshots). */
public final class GlobalStateSnapshot extends StateRecord {
    public static final GlobalStateSnapshot INSTANCE = new GlobalStateSnapshot();

    private GlobalStateSnapshot() {
        super(1L);
    }
}
