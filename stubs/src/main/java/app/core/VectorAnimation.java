package app.core;

/** Stands in for Compose animation's VectorizedAnimationSpec: what an animation spec becomes for a given converter. */
public interface VectorAnimation {
}
