package app.core;

/** Stands in for Compose UI graphics' SolidColor brush. */
public class SolidFill implements ColorValue2.BrushColors {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    @Override
    public long firstColor() {
        return value;
    }
}
