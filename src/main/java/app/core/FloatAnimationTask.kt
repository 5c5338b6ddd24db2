package app.core

import app.core.MotionSpec as AnimationSpec
import app.core.AnimationUtils.animate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDragScope
import app.core.tw0 as DraggableAnchors

// Animates the sheet from its current offset to the anchor of the target value.
@OptIn(ExperimentalFoundationApi::class)
private class FloatAnimationTask<T>(
    private val anchor: ModalSheetState,
    private val offset: Float,
    private val velocity: AnimationSpec<Float>,
) {
    /** The form ModalSheetState.animateTo builds: (sheet state, velocity, spec, no continuation). */
    constructor(anchor: ModalSheetState, offset: Float, velocity: AnimationSpec<Float>, completion: kotlin.coroutines.Continuation<*>?) : this(anchor, offset, velocity)

    suspend fun AnchoredDragScope.invoke(anchors: DraggableAnchors<T>, target: T) {
        val targetOffset = anchors.positionOf(target)
        // A target with no anchor gives NaN, and then nothing is animated.
        if (!targetOffset.isNaN()) {
            // The offset is NaN before anchors are set, so the animation then starts from 0.
            var previous = if (anchor.anchoredDraggableState.offset.value.isNaN()) 0f else anchor.anchoredDraggableState.offset.value
            // `offset` is passed as the initial velocity and `velocity` as the animation spec.
            animate(previous, targetOffset, offset, velocity) { value, speed ->
                dragTo(value, speed)
                previous = value
            }
        }
    }
}
