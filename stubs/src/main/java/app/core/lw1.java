package app.core;

/**
 * Stands in for Compose UI's SuspendingPointerInputModifierNodeImpl under an obfuscated name:
 * keys and the handler; o forwards a pointer event, Z resets the handler. The stand-in host
 * dispatches touches to views, so no event reaches it.
 */
public final class lw1 {
    public final Object key1;
    public final Object key2;
    public Object handler;

    public lw1(Object key1, Object key2, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public void o(he event, ie pass, long bounds) {
    }

    public void Z() {
    }
}
