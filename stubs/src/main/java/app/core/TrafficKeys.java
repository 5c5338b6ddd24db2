package app.core;

/** Stands in for the traverse key the context-menu node (TrafficNode) is found by. */
public final class TrafficKeys {
    public static final Object KEY = new Object();

    private TrafficKeys() {
    }
}
