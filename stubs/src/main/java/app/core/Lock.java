package app.core;

/** Stands in for a library's private lock object (Pool.lock): a plain monitor to synchronize on. */
public final class Lock {
}
