package app.core;

/** Stands in for Compose UI graphics' Outline.Rectangle: a rectangle outline. */
public final class RectOutline implements ShapeOutline {
    public final ConnectionRequest rect;

    public RectOutline(ConnectionRequest rect) {
        this.rect = rect;
    }
}
