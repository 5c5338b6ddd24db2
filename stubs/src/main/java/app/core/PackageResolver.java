package app.core;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.ResolveInfo;

/** Stands in for the library's package lookup behind ResolveInfoAction: picks the resolved component of a package. */
public final class PackageResolver {
    /**
     * The activity, service or provider that info resolved to, when it belongs to packageName (any
     * package when null); otherwise null. Nothing is fetched, so forceRefresh and timeout don't apply.
     */
    public ComponentInfo resolve(Context context, ResolveInfo info, Boolean forceRefresh, String packageName, TimeoutConfig timeout) {
        ComponentInfo component = info.activityInfo != null ? info.activityInfo
                : info.serviceInfo != null ? info.serviceInfo : info.providerInfo;
        if (component == null || packageName == null || packageName.equals(component.packageName)) {
            return component;
        }
        return null;
    }
}
