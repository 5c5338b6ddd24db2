package app.core;

/** Stands in for Compose animation's AnimationSpec under a renamed name (see MotionSpec): made into its vectorized form for a converter. */
public interface SizeFactory extends SheetAnimationSpec {
    SizeSpec create(SizeContext context);
}
