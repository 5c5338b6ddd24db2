/*
 * Mutable holder of an int location, in which Integer.MIN_VALUE marks that no location is set.
 */
package app.core;

final public class LocationHolder {
    public int location;

    public final boolean hasLocation() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + location + " }";
    }

    public LocationHolder(int location) {
        this.location = location;
    }
}
