package app.core;

/** Stands in for Compose foundation's BorderStroke(width, color) under a renamed name. */
public final class BorderKt {
    private BorderKt() {
    }

    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
    }
}
