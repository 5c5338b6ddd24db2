package app.core;

/** A bound reference to a view-model method under a second name (ScreenContent's refreshDevices); see BoundReference. */
public final class FunctionRef extends BoundReference {
    public FunctionRef(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, unused, kind);
    }
}
