package app.core;

/** How NetworkMonitor registers its network callback; NetworkMonitor switches on the ordinal. */
public enum CallbackMode {
    BestMatching,
    Request,
    DefaultCallback
}
