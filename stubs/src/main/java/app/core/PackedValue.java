package app.core;

/** Stands in for a Compose value class boxed as an object (one packed int). */
public final class PackedValue {
    public final int packed;

    public PackedValue(int packed) {
        this.packed = packed;
    }
}
