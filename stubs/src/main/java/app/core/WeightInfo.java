package app.core;

/** Stands in for Compose foundation's RowColumnParentData: a child's weight and whether it fills its share. */
public class WeightInfo {
    public float weight;
    public boolean fill = true;
}
