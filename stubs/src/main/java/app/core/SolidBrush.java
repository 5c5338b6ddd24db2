package app.core;

/** Stands in for Compose UI graphics' SolidColor brush under a renamed name; see SolidFill. */
public final class SolidBrush extends SolidFill {
    public SolidBrush(long value) {
        super(value);
    }
}
