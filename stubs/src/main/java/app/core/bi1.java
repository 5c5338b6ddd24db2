package app.core;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (the real class is final): a mutable box, g being element. */
public final class bi1 {
    public Object g;

    @Override
    public String toString() {
        return String.valueOf(g);
    }
}
