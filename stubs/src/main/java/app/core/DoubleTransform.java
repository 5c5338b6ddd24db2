package app.core;

/** Stands in for Compose graphics' DoubleFunction: a colour-space transfer function (ThrowHelper implements it). */
public interface DoubleTransform {
    double applyAsDouble(double value);
}
