package app.core;

/** Stands in for Compose material3's BasicTooltipDefaults.GlobalMutatorMutex. */
public final class Mutexes {
    public static final SharedMutex shared = new SharedMutex();

    private Mutexes() {
    }
}
