package app.core;

/** Stands in for Compose foundation's MutatorMutex as tooltips share it (one tooltip shows at a time). */
public final class SharedMutex {
}
