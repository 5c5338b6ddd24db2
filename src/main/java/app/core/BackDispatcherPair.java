/*
 * Holds a navigation event dispatcher and a back-pressed dispatcher, either of which may be null.
 */
package app.core;

public final class BackDispatcherPair {
    public final NavEventDispatcher navigationDispatcher;
    public final BackPressedDispatcher onBackPressedDispatcher;

    public BackDispatcherPair(NavEventDispatcher navigationEventDispatcher, BackPressedDispatcher dispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = dispatcher;
        // Takes whichever dispatcher is non-null; a null result means both are missing, and that
        // is rejected.
        if ((navigationEventDispatcher == null ? dispatcher : navigationEventDispatcher) == null) {
            ThrowHelper.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
