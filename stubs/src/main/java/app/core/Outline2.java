package app.core;

/** Stands in for an Outline paired with a fixed alpha (what AlphaWrapper.create returns). */
public final class Outline2 implements Outline {
    public final Outline outline;
    public final long alpha;

    public Outline2(Outline outline, long alpha) {
        this.outline = outline;
        this.alpha = alpha;
    }
}
