package app.core;

/** Stands in for Compose foundation's UpdatableAnimationState (Action in BusyWrapper.kt): the scroll delta still to animate to zero. */
public final class UpdatableAnimationState {
    public float value;
}
