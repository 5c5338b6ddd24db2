package app.core;

/** Stands in for Compose foundation's Arrangement object under a renamed name (vertical is Arrangement.Top); see SpacedArrangement. */
public final class Arrangements {
    public static final SpacedArrangement vertical = SpacedArrangement.Top;

    private Arrangements() {
    }
}
