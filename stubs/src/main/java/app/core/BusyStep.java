package app.core;

import kotlinx.coroutines.Job;

/**
 * The scroll BusyWrapper.kt runs for a bring-into-view (animationState, node, spec, the wrapper's
 * time limit, its job). The stand-in runs no animation frames: the pending delta is scrolled at
 * once.
 */
public final class BusyStep {
    public final UpdatableAnimationState animationState;
    public final BusyController controller;
    public final Block spec;
    public final long timeoutMillis;
    public final Job job;

    public BusyStep(UpdatableAnimationState animationState, BusyController controller, Block spec, long timeoutMillis, Job job, kotlin.coroutines.Continuation completion) {
        this.animationState = animationState;
        this.controller = controller;
        this.spec = spec;
        this.timeoutMillis = timeoutMillis;
        this.job = job;
    }

    public void invoke(TimerService scroller) {
        float delta = animationState.value;
        animationState.value = 0.0f;
        if (delta != 0.0f && job.isActive()) {
            scroller.scrollBy.invoke(Float.valueOf(scroller.reverseIfNeeded(delta)));
        }
    }
}
