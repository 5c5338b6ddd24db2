package app.core;

/** Stands in for kotlin.jvm.internal.Lambda under an obfuscated name (see LambdaBase). */
public abstract class uh0 extends LambdaBase {
    public uh0(int arity) {
        super(arity);
    }
}
