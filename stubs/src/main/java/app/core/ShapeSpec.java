package app.core;

/** Stands in for Compose foundation's Arrangement.spacedBy (SpacedAligned) under a renamed name; see SpacedArrangement. */
public final class ShapeSpec extends SpacedArrangement {
    public ShapeSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
