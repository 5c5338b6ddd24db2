package app.core;

/**
 * Stands in for the first commit's FloatAnimationTask.kt (an anchored-drag block animating a
 * sheet to its target anchor, written against real Compose, so it cannot be built here): the
 * sheet state, the initial velocity and the animation spec. The stand-in's anchored drags move at
 * once, so it is only kept.
 */
public final class FloatAnimationTask {
    public final Object sheetState;
    public final float velocity;
    public final MotionSpec animationSpec;

    public FloatAnimationTask(Object sheetState, float velocity, MotionSpec animationSpec, kotlin.coroutines.Continuation completion) {
        this.sheetState = sheetState;
        this.velocity = velocity;
        this.animationSpec = animationSpec;
    }
}
