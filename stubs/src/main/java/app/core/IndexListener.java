package app.core;

/** Stands in for a Compose UI listener told the new index (haptic/indication feedback). */
public interface IndexListener {
    void onIndexChanged(int index);
}
