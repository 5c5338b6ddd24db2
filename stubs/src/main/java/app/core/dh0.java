package app.core;

/** Stands in for a renamed merged holder; as a base class it is a task whose d() does the work (see ThrowingTask). */
public abstract class dh0 {
    public abstract void d();
}
