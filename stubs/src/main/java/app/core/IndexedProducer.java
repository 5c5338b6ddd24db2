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
        GradientTextSpan span = (GradientTextSpan) owner;
        long size = ((Size) span.size.getValue()).packedSize;
        if (Size.isInvalid(size)) {
            return null;
        }
        return span.brush.createShader(size);
    }
}
