package app.core;

/** Stands in for a Compose single-method float function (ThrowHelper's identity implements it). */
public interface FloatTransform {
    float transform(float value);
}
