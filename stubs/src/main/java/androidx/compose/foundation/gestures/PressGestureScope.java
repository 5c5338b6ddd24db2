package androidx.compose.foundation.gestures;

/**
 * Stands in for Compose foundation's PressGestureScope: tryAwaitRelease answers true when the
 * pointer was released, false when the gesture was cancelled (here it returns when that is known;
 * the real one suspends).
 */
public interface PressGestureScope {
    boolean tryAwaitRelease();
}
