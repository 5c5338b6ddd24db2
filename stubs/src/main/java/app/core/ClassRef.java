package app.core;

/** Stands in for kotlin.jvm.internal.ClassReference (final, so not extendable): holds the Java class it was made for. */
public final class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
