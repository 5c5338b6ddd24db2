package app.core;

/** Stands in for Compose UI geometry's Rect(offset, size) factory: both are packed float pairs. */
public final class RectFactory {
    private RectFactory() {
    }

    public static CompletionHandlerHolder fromOffset(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new CompletionHandlerHolder(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }
}
