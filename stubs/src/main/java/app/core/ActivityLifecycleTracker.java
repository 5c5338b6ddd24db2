package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for androidx.lifecycle.ReportFragment: turns an activity's callbacks into lifecycle
 * events for its LifecycleRegistry (from API 29 through activity callbacks, below that through
 * this headless fragment, which also tells the process listener).
 */
public class ActivityLifecycleTracker extends Fragment {
    public static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    /** Read (and unused) by LifecycleCallbacks before it looks the fragment up. */
    public static int mode;

    public ProcessListener processListener;

    /** The process-wide side of the activity callbacks (ProcessLifecycle's counters). */
    public interface ProcessListener {
        void onStart();

        void onResume();
    }

    public ActivityLifecycleTracker() {
    }

    public static void injectIfNeededIn(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityHelper.registerCallbacks(activity, new LifecycleCallbacksAdapter() {
                @Override
                public void onActivityPostCreated(Activity a, Bundle bundle) {
                    dispatch(a, Lifecycle.Event.ON_CREATE);
                }

                @Override
                public void onActivityPostStarted(Activity a) {
                    dispatch(a, Lifecycle.Event.ON_START);
                }

                @Override
                public void onActivityPostResumed(Activity a) {
                    dispatch(a, Lifecycle.Event.ON_RESUME);
                }

                @Override
                public void onActivityPrePaused(Activity a) {
                    dispatch(a, Lifecycle.Event.ON_PAUSE);
                }

                @Override
                public void onActivityPreStopped(Activity a) {
                    dispatch(a, Lifecycle.Event.ON_STOP);
                }

                @Override
                public void onActivityPreDestroyed(Activity a) {
                    dispatch(a, Lifecycle.Event.ON_DESTROY);
                }
            });
            // ReportFragment also adds the fragment on API 29 and up. This stub returns here
            // without one, so processListener is never told of start or resume there.
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new ActivityLifecycleTracker(), TAG).commit();
            manager.executePendingTransactions();
        }
    }

    /**
     * ReportFragment also handles activities that are LifecycleRegistryOwner; this stub checks
     * only LifecycleOwner.
     */
    public static void dispatch(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    private void dispatchBelow29(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ReportFragment also tells its process listener of creation here. This listener has no
        // onCreate, so nothing is sent.
        dispatchBelow29(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (processListener != null) {
            processListener.onStart();
        }
        dispatchBelow29(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (processListener != null) {
            processListener.onResume();
        }
        dispatchBelow29(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchBelow29(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchBelow29(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchBelow29(Lifecycle.Event.ON_DESTROY);
        processListener = null;
    }
}
