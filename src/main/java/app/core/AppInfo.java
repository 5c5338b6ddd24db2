package app.core;

import android.content.pm.PackageManager;

/** Installed-app details for the app split list, read from the PackageManager. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The label of the package named options (source is the PackageManager), or the package name when it has none; for a TextClassificationManager source, a classifier session for the context in options. */
    public static Object load(Object source, Object options) {
        if (source instanceof android.view.textclassifier.TextClassificationManager) {
            // The text classifier cache: a session for the given context.
            return ((android.view.textclassifier.TextClassificationManager) source).createTextClassificationSession((android.view.textclassifier.TextClassificationContext) options);
        }
        PackageManager packageManager = (PackageManager) source;
        String packageName = (String) options;
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
