package app.core;

/** Stands in for Compose foundation's Orientation under a second name: the same two values (Orientation implements it). */
public interface AxisOrientation {
    AxisOrientation Vertical = Orientation.Vertical;
    AxisOrientation Horizontal = Orientation.Horizontal;
}
