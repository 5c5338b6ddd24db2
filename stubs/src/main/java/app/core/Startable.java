package app.core;

/**
 * Stands in for the Compose runtime's RememberObserver under its renamed name: a remembered
 * value is started when a pass remembers it, stopped when a pass forgets it (or its key changes),
 * and cancelled when it is forgotten in the same pass that remembered it.
 */
public interface Startable {
    void start();

    void stop();

    void cancel();
}
