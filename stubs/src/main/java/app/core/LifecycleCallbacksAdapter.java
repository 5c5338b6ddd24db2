/*
 * Abstract though it declares no abstract methods, so a subclass overrides only the callbacks it
 * needs.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stands in for androidx.lifecycle's EmptyActivityLifecycleCallbacks: every activity callback does nothing until overridden. */
public abstract class LifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    public LifecycleCallbacksAdapter() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
