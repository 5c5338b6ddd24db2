package app.core;

/** Stands in for Compose animation's AnimationSpec under a renamed name: made into its vectorized form for a converter. */
public interface SizeFactory {
    SizeSpec create(SizeContext context);
}
