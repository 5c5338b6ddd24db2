/*
 * Adapts a bound method reference to a no-argument Callback: the BoundLambda superclass keeps the
 * owner and the reference's metadata, and invoke() uses kind to pick which method of owner to run.
 */
package app.core;

import kotlin.Unit;

import com.velnotix.app.MainActivity;

/** A bound reference to a no-argument method; kind picks it. Kind 5: MainActivity.stopVpn(). */
public final class NoArgReference extends BoundLambda implements Callback {
    public final int kind;

    public NoArgReference(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int unused, int kind) {
        super(arity, owner, ownerClass, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                ((MainActivity) this.owner).stopVpn();
                return Unit.INSTANCE;
            default:
                // An unknown kind fails only when the callback fires, not when the object is
                // constructed.
                throw new IllegalStateException("NoArgReference kind " + this.kind);
        }
    }
}
