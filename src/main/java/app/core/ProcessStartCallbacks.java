/*
 * Per-activity callbacks that count activities up in the shared ProcessLifecycle. After a resume
 * they call activityResumed, and after a start they increment startedCount.
 */
package app.core;

import android.app.Activity;

public final class ProcessStartCallbacks extends LifecycleCallbacksAdapter {
    final ProcessLifecycle processLifecycle;

    public ProcessStartCallbacks(ProcessLifecycle processLifecycle) {
        super();
        this.processLifecycle = processLifecycle;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.processLifecycle.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycle processLifecycle = this.processLifecycle;
        int i = processLifecycle.startedCount + 1;
        processLifecycle.startedCount = i;
        // Only the first activity started after an ON_STOP sends ON_START, for example a count
        // going from 0 to 1 with stopSent true. Clearing stopSent prevents repeats.
        if (i == 1 && processLifecycle.stopSent) {
            processLifecycle.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            processLifecycle.stopSent = false;
        }
    }
}
