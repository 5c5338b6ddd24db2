package app.core;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under a second renamed name; its receiver is read as g. */
public abstract class b80 extends BoundLambda {
    public final Object g;

    public b80(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
        this.g = this.receiver;
    }

    public b80(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int unused) {
        super(arity, receiver, ownerClass, name, signature, flags, unused);
        this.g = this.receiver;
    }
}
