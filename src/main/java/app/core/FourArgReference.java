/*
 * Turns a generic four-argument invoke into a call on the method that kind selects, on the owner
 * held by BoundLambda, and casts each argument to that method's parameter types.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velnotix.app.MainActivity;

/**
 * A bound reference to a four-argument method; kind picks it. Kind 0:
 * MainActivity.downloadUpdate(package, onProgress, onDownloaded, onFailed).
 */
public final class FourArgReference extends BoundLambda implements ComposableFunction4 {
    public final int kind;

    public FourArgReference(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int unused, int kind) {
        super(arity, owner, ownerClass, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.owner).downloadUpdate((UpdatePackageVerification) p1, (Function1) p2, (Function1) p3, (Function1) p4);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 throws.
                throw new IllegalStateException("FourArgReference kind " + this.kind);
        }
    }
}
