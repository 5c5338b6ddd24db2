package app.core;

/** Stands in for Compose UI's painterResource result: the drawable resource it paints. */
public final class ResourcePainter {
    public final int resId;

    public ResourcePainter(int resId) {
        this.resId = resId;
    }
}
