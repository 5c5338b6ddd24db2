package app.core;

/** Stands in for Compose UI's Placeable as a measured size (width and height in px). */
public class MeasuredItem {
    public int width;
    public int height;
}
