/*
 * An action that asks the shared package resolver to resolve one ResolveInfo for a package, with a
 * timeout and an optional forced refresh, and then closes the resource scope it was invoked with.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements Action {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final long timeoutMillis;
    public final String packageName;
    public final boolean forceRefresh;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean forceRefresh, String packageName, long timeoutMillis) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.forceRefresh = forceRefresh;
        this.packageName = packageName;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object scope) {
        ResourceScope resourceScope = (ResourceScope) scope;
        PackageResolver resolver = CloseUtils.packageResolver;
        Boolean forceRefresh = this.forceRefresh;
        resolver.resolve(this.context, this.resolveInfo, forceRefresh, this.packageName, new TimeoutConfig(this.timeoutMillis));
        // The scope is closed only after resolve returns normally; if resolve throws, close is
        // skipped.
        resourceScope.close();
        return Unit.INSTANCE;
    }
}
