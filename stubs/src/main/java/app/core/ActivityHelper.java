package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Trace;

/** Stands in for the API 29 helpers of androidx.lifecycle (activity callbacks) and androidx.tracing (async sections). */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /** The cookie is 0, as on the reflective path of the caller. */
    public static void beginAsyncSection(String name) {
        Trace.beginAsyncSection(name, 0);
    }

    public static void endAsyncSection(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }
}
