package app.core;

/** Stands in for Compose animation's InfiniteTransition as its animations reach it: whether it is running (active, a state). */
public class AnimationOwner {
    public final ParcelableMutableState active = StateFactory.mutableStateOf(Boolean.FALSE);
}
