package app.core;

import android.content.Context;

public final class ContextScope {
    public final Context context;
    public final ScopeConfig config;
    public final ScopeDelegate delegate;
    public final long key;

    public ContextScope(Context context, ScopeDelegate scopeDelegate, long key, ScopeConfig scopeConfig) {
        this.context = context;
        this.delegate = scopeDelegate;
        this.key = key;
        this.config = scopeConfig;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the ContextScope class before comparing all four fields; key is
        // compared through ColorValue2.valuesEqual rather than ==.
        if (!ContextScope.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        ContextScope contextScope = (ContextScope) obj;
        if (!Intrinsics.areEqual(this.context, contextScope.context) || !Intrinsics.areEqual(this.delegate, contextScope.delegate) || !ColorValue2.valuesEqual(this.key, contextScope.key) || !Intrinsics.areEqual(this.config, contextScope.config)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same four fields as equals, so equal scopes hash alike. A null context, delegate
     * or config makes this throw.
     */
    public int hashCode() {
        return this.config.hashCode() + StringBuilderUtil.combineHash((this.delegate.hashCode() + (this.context.hashCode() * 31)) * 31, 31, this.key);
    }
}
