/*
 * Application-wide activity callbacks that count activities down in a shared ProcessLifecycle and
 * turn the counts into process-level lifecycle events. On API 29 and later, each new activity gets
 * a ProcessStartCallbacks that counts up. Below 29, the report fragment's processListener is wired
 * instead, since onActivityPreCreated does not fire there. A resumed count reaching zero schedules
 * the delayed pause. A started count reaching zero sends ON_STOP, but only once a pause has been
 * sent.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class LifecycleCallbacks extends LifecycleCallbacksAdapter {
    final ProcessLifecycle processLifecycle;

    public LifecycleCallbacks(ProcessLifecycle processLifecycle) {
        super();
        this.processLifecycle = processLifecycle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        if (Build.VERSION.SDK_INT < 29) {
            int mode = ActivityLifecycleTracker.mode;
            // The report fragment must already be attached; if it is missing, the getClass check
            // throws NullPointerException.
            Fragment reportFragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            reportFragment.getClass();
            ((ActivityLifecycleTracker) reportFragment).processListener = this.processLifecycle.processListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycle processLifecycle = this.processLifecycle;
        int i = processLifecycle.resumedCount - 1;
        processLifecycle.resumedCount = i;
        if (i == 0) {
            Handler handler = processLifecycle.handler;
            handler.getClass();
            // The pause is not handled at once; delayedPauseRunnable is posted to run 700 ms
            // later.
            handler.postDelayed(processLifecycle.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ActivityHelper.registerCallbacks(activity, new ProcessStartCallbacks(this.processLifecycle));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycle processLifecycle = this.processLifecycle;
        int i = processLifecycle.startedCount - 1;
        processLifecycle.startedCount = i;
        // Because ON_STOP requires pauseSent, the stop event never comes before a pause. Setting
        // stopSent lets ProcessStartCallbacks send the matching ON_START.
        if (i == 0 && processLifecycle.pauseSent) {
            processLifecycle.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processLifecycle.stopSent = true;
        }
    }
}
