package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for an R8-merged Function0 picked by kind. Kind 24: a GradientTextSpan's shader, made
 * by its brush for its current size, or null while the size is unspecified or empty.
 */
public final class IndexedProducer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedProducer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The span's public brush and size fields are read by name: the stand-ins build without
        // the first-commit span class, so they cannot name it.
        try {
            Object size = ((MutableState) owner.getClass().getField("size").get(owner)).getValue();
            long packed = ((Size) size).packedSize;
            if (Size.isInvalid(packed)) {
                return null;
            }
            return ((GradientBrush) owner.getClass().getField("brush").get(owner)).createShader(packed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
