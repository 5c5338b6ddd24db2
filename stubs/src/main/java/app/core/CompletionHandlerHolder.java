package app.core;

/** Stands in for Compose UI geometry's Rect under a renamed name (see ConnectionRequest). */
public class CompletionHandlerHolder extends ConnectionRequest {
    public CompletionHandlerHolder(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
