/*
 * Reads the running app's own version code and name from PackageManager into a VersionInfo.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** The installed app's own version. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static VersionInfo getVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 on, and the int cast keeps only its low 32
            // bits.
            int code = Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
            return new VersionInfo(code, info.versionName == null ? "" : info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, falls back to code 0 and an empty name. A null versionName also
            // becomes empty.
            return new VersionInfo(0, "");
        }
    }
}
