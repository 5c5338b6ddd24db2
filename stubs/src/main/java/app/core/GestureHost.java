package app.core;

/**
 * Stands in for the Compose runtime's RecomposeScopeOwner (the composition a recompose scope
 * belongs to) under the name GestureHandler, the first commit's RecomposeScopeImpl, uses. The
 * stand-in recomposes whole trees, so its scopes have no owner (null) and this is never made.
 */
public abstract class GestureHost {
    public boolean detached;
    public Updates updates;

    /** invalidate(scope, instance): how a change to a value the scope read is taken. */
    public abstract DispatchResult handle(GestureHandler scope, Object instance);

    /** The owner's record of scopes to recompose. */
    public interface Updates {
        void notifyChanged();
    }
}
