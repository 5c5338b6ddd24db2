package app.core;

/** Stands in for Compose UI's Measurable/IntrinsicMeasurable seen from a layout modifier node. */
public interface MeasureTarget {
    MeasuredItem measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
