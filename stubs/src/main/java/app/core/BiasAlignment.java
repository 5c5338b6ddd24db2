package app.core;

/**
 * Stands in for Compose UI's BiasAlignment family: a position on a -1..1 grid (-1 start/top, 0
 * centre, 1 end/bottom). It serves under every alignment type name; a one-axis alignment holds
 * the same bias on both axes, so a row reads it as vertical and a column as horizontal.
 */
public abstract class BiasAlignment implements HorizontalAlignment, VerticalAlignment, HorizontalAlign, VerticalAlign, AlignmentValue {
    public final float horizontalBias;
    public final float verticalBias;

    protected BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && other.getClass() == getClass()
                && ((BiasAlignment) other).horizontalBias == horizontalBias && ((BiasAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
