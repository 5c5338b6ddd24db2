package app.core;

/**
 * Stands in for Compose UI's SuspendPointerInputElement (pointerInput(key, handler)): carried and
 * ignored, views take clicks through OnClickListener. The same name also holds a
 * columnMeasurePolicy (see LayoutPolicy).
 */
public final class PointerInputModifier extends ModifierSpec {
    public final Object key1;
    public final Object key2;
    public final Object handler;

    /** SuspendPointerInputElement(key1, key2, keys, handler) with the defaults mask. */
    public PointerInputModifier(Object key1, Object key2, Object handler, int defaultsMask) {
        super(ModifierSpec.OTHER);
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public static LayoutPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
