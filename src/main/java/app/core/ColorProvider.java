/*
 * Wraps a fixed colour value and returns it unchanged as the Scope colour.
 */
package app.core;

public final class ColorProvider implements Scope {
    public final long color;
    public ColorProvider(long color) {
        this.color = color;
    }
    @Override
    public final long getColor() {
        return color;
    }
}
