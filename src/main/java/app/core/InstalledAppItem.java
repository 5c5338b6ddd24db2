/*
 * Value record of an installed app: its package name, its display label and whether it is a system
 * app, with equals, hashCode and toString built from all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppItem {
    public final String packageName;
    public final String label;
    public final boolean isSystemApp;

    public InstalledAppItem(String packageName, String label, boolean isSystemApp) {
        // Throws NullPointerException for a null label. packageName is not checked here, but
        // equals and hashCode call methods on it.
        label.getClass();
        this.packageName = packageName;
        this.label = label;
        this.isSystemApp = isSystemApp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof InstalledAppItem) && this.packageName.equals(((InstalledAppItem) obj).packageName) && Intrinsics.areEqual(this.label, ((InstalledAppItem) obj).label) && this.isSystemApp == ((InstalledAppItem) obj).isSystemApp) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // Follows the 31-multiplier scheme and uses 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses, so equal items always hash alike.
        int m = ((this.packageName.hashCode() * 31) + this.label.hashCode()) * 31;
        if (this.isSystemApp) {
            i = 1231;
        } else {
            i = 1237;
        }
        return m + i;
    }

    public final String toString() {
        return "InstalledAppItem(packageName=" + this.packageName + ", label=" + this.label + ", isSystemApp=" + this.isSystemApp + ")";
    }
}
