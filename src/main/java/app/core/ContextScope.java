package app.core;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two roles in one class, as the code merges them: a compose-side key of context, delegate, key and
 * config, and a CoroutineScope over a fixed context, where h() returns the context given to the
 * constructor as it is, and toString shows it inline.
 */
public final class ContextScope implements tt {
    public final Context context;
    public final ScopeConfig config;
    public final ScopeDelegate delegate;
    public final long key;
    // The scope role's context; not final, as the key role's constructor leaves it unset.
    public CoroutineContext coroutineContext;

    public ContextScope(Context context, ScopeDelegate scopeDelegate, long key, ScopeConfig scopeConfig) {
        this.context = context;
        this.delegate = scopeDelegate;
        this.key = key;
        this.config = scopeConfig;
    }

    public ContextScope(CoroutineContext elementChain) {
        this(null, null, 0L, null);
        this.coroutineContext = elementChain;
    }

    @Override
    public final CoroutineContext h() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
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
     * or config hashes as zero.
     */
    public int hashCode() {
        return (this.config == null ? 0 : this.config.hashCode()) + StringBuilderUtil.combineHash(((this.delegate == null ? 0 : this.delegate.hashCode()) + ((this.context == null ? 0 : this.context.hashCode()) * 31)) * 31, 31, this.key);
    }
}
