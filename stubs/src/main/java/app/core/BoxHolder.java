package app.core;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (final, so not extendable): a mutable box whose element is read and written directly. */
public final class BoxHolder {
    public Object element;
}
