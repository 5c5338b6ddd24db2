package app.core;

/** Stands in for Kotlin's Ref.ObjectRef: a box a lambda writes its result into. */
public final class ResultRef {
    public Object value;
}
