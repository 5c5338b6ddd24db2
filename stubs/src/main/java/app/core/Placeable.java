package app.core;

/** Stands in for Compose UI's Placeable under the name the row measure helper uses (see MeasuredNode). */
public abstract class Placeable extends MeasuredNode {
}
