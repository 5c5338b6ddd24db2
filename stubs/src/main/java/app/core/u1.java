package app.core;

import android.app.Activity;

/** Stands in for androidx.window's ActivityCompatHelperApi24 under an obfuscated name: f is Activity.isInMultiWindowMode(). */
public final class u1 {
    private u1() {
    }

    public static boolean f(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
