package app.core;

/** Stands in for a Kotlin class reference as the boxing helper reads it: the Java class. */
public final class Type {
    public final Class jClass;

    public Type(Class jClass) {
        this.jClass = jClass;
    }
}
