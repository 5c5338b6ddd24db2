package app.core;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl (bound) under the name the code constructs with eight arguments; the last two carry nothing the reference needs (see BoundLambda). */
public class FunctionReference extends BoundLambda {
    public FunctionReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int unused, int unused2) {
        super(arity, receiver, ownerClass, name, signature, flags, unused);
    }
}
