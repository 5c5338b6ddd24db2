package app.core;

/** Stands in for a renamed library base of runnable tasks (see NoOpTask). */
public abstract class BaseTask implements Runnable {
}
