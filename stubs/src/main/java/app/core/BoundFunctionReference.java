package app.core;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl's bound form, whose callers pass flags second and the receiver after the class. */
public abstract class BoundFunctionReference extends BoundLambda {
    public BoundFunctionReference(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, receiver, ownerClass, name, signature, flags, 0);
    }
}
