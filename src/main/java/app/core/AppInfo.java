package app.core;

import android.content.pm.PackageManager;

/** Installed-app details for the app split list, read from the PackageManager. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The label of the package named options (source is the PackageManager), or the package name when it has none. */
    public static Object load(Object source, Object options) {
        PackageManager packageManager = (PackageManager) source;
        String packageName = (String) options;
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
