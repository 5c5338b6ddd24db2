package app.core;

/**
 * Stands in for Compose UI's HapticFeedback: told a feedback type. Its implementations name the
 * call onIndexChanged or perform; each name defaults to the other, so an implementation
 * overrides one.
 */
public interface IndexListener {
    default void onIndexChanged(int index) {
        perform(index);
    }

    default void perform(int index) {
        onIndexChanged(index);
    }
}
