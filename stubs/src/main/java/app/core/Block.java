package app.core;

/** Stands in for Compose foundation's BringIntoViewSpec (Block in BusyWrapper.kt): how far a bring-into-view scrolls; the default scrolls the least distance that shows the child. */
public class Block {
    /** calculateScrollDistance(offset, size, containerSize). */
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= containerSize) {
            return 0.0f;
        }
        if (offset < 0 && trailing > containerSize) {
            return 0.0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}
