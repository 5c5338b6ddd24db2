package app.core;

/** Stands in for Compose UI's SuspendPointerInputElement under a renamed name; carried and ignored (see PointerInputModifier). */
public final class PointerHandlerElement extends ModifierSpec {
    public final Object key1;
    public final Object key2;
    public final Object handler;

    public PointerHandlerElement(Object key1, Object key2, Object handler, int defaultsMask) {
        super(ModifierSpec.OTHER);
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
