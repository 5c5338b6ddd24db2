package app.core;

/**
 * A reference to a view-model method adapted to a no-argument callback (Kotlin's adapted
 * function reference); kind picks the method: 1 is refreshAll, run as the user's own refresh
 * (forced, so the throttle doesn't drop it).
 */
public final class MethodReference extends BoundLambda implements Callback {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, kind);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            ((AccountRepository) owner).refreshAll(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
