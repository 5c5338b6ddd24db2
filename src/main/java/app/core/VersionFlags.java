/*
 * Records once, at class load, whether the device runs API level 34 or newer.
 */
package app.core;

import android.os.Build;

public abstract class VersionFlags {

    public static final boolean isApi34;

    static {
        isApi34 = Build.VERSION.SDK_INT >= 34;
    }

}
