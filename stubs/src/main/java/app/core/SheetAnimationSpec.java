package app.core;

/** Stands in for Compose animation's AnimationSpec as a sheet's animation state holds it (see MotionSpec). */
public interface SheetAnimationSpec extends MotionSpec {
}
