package app.core;

/** Stands in for the state StateContinuation keeps across suspension (MutexStateGuard.runGuarded); nothing is called on it. */
public interface StateSnapshot {
}
