package app.core;

/** Stands in for androidx.navigationevent.NavigationEventDispatcher, named only as a type by BackDispatcherPair (no members are called). */
public final class NavEventDispatcher {
    public NavEventDispatcher() {
    }
}
