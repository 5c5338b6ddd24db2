package app.core;

/** Stands in for Compose animation's AnimationVector (the animated values of a keyframe). */
public abstract class VectorValue {
}
