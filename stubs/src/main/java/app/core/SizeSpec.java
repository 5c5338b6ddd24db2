package app.core;

/**
 * Stands in for two Compose types under one renamed name: a material shape token
 * (CornerBasedShape, as AnimationDefaults exposes Dimens' shapes) and a vectorized spring spec
 * (what SizeStyle.create builds). Callers only hold it.
 */
public interface SizeSpec {
}
