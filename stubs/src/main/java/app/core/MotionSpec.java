package app.core;

/** Stands in for Compose animation's AnimationSpec: how a value animates (a sheet's snap, a float animation). */
public interface MotionSpec<T> {
}
