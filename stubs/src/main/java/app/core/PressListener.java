package app.core;

/** Stands in for the press callbacks Compose foundation's press tracking reports to (pressTracking in SuspendBlock.kt): a press started, then ended. */
public interface PressListener {
    void onPressStart();

    void onPressEnd();
}
