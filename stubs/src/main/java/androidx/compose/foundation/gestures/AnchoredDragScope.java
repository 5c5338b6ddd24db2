package androidx.compose.foundation.gestures;

/** Stands in for Compose foundation's AnchoredDragScope: an anchored drag's block moves the offset with dragTo. */
public interface AnchoredDragScope {
    void dragTo(float newOffset, float lastKnownVelocity);
}
