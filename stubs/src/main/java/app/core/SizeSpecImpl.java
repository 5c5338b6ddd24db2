package app.core;

/** Stands in for Compose animation's VectorizedSpringSpec: damping ratio, stiffness and the visibility threshold as a vector. */
public final class SizeSpecImpl implements SizeSpec, VectorAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final SizeSource visibilityThreshold;

    public SizeSpecImpl(float dampingRatio, float stiffness, SizeSource visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
