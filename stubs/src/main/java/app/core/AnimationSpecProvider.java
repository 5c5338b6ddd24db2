package app.core;

/** Stands in for Compose animation's AnimationSpec as an animated float state is given it (see MotionSpec). */
public interface AnimationSpecProvider extends MotionSpec {
}
