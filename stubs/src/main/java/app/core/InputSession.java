package app.core;

/** Stands in for Compose UI text's TextInputSession: hands a new value to the platform input method (a is updateState under its other name). */
public interface InputSession {
    void updateState(NetworkState oldValue, NetworkState newValue);

    default void a(NetworkState oldValue, NetworkState newValue) {
        updateState(oldValue, newValue);
    }
}
