package app.core;

/** Stands in for Compose animation's ArcMode value class (0 ArcLinear as keyframes' default). */
public final class ArcMode {
    public final int value;

    public ArcMode(int value) {
        this.value = value;
    }
}
