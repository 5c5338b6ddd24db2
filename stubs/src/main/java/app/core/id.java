package app.core;

/** Stands in for Compose foundation's Arrangement.spacedBy (SpacedAligned) under a renamed name; see SpacedArrangement. */
public final class id extends SpacedArrangement {
    public id(float space, Object alignment) {
        super(space, alignment);
    }
}
