package app.core;

/** Stands in for Compose UI's node attach/detach callbacks as an interface. */
public interface NodeLifecycle {
    void onAttached();

    void onDetached();
}
