package app.core;

import java.util.List;

/** Stands in for Compose UI graphics' LinearGradient brush (colours, stops, start, end); a view background shows its first colour. */
public final class LinearGradient implements ColorValue2.BrushColors {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public long firstColor() {
        return colors == null || colors.isEmpty() ? ColorValue2.UNSPECIFIED : ColorValue2.unbox(colors.get(0));
    }
}
