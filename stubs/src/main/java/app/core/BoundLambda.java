package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name: a function reference, optionally bound to a receiver. */
public class BoundLambda extends FunctionReferenceImpl implements LambdaFunction {
    // The bound receiver (CallableReference.NO_RECEIVER when unbound); subclasses read it as owner.
    public final Object owner;

    public BoundLambda(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
        this.owner = this.receiver;
    }

    // The seventh argument comes from the merged callers and carries nothing the reference needs.
    public BoundLambda(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int unused) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.owner = this.receiver;
    }
}
