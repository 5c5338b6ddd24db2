package app.core;

/** Stands in for a renamed library interface: an action that may throw any exception; ThrowingTask runs it. */
public interface ThrowingAction {
    void call() throws Exception;
}
