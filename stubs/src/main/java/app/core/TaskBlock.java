package app.core;

import androidx.compose.foundation.gestures.AnchoredDragScope;

/** Stands in for the block of Compose foundation's anchoredDrag (TaskBlock in TaskRunnerCoroutine.kt): moves the drag scope for the latest anchors and target. */
public interface TaskBlock {
    void invoke(AnchoredDragScope scope, tw0 anchors, Object target);
}
