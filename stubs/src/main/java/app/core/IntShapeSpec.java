package app.core;

/** Stands in for Compose animation's VectorizedSnapSpec: jumps to the target after a delay in ms. */
public final class IntShapeSpec implements VectorAnimation {
    public final int delayMillis;

    public IntShapeSpec(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
