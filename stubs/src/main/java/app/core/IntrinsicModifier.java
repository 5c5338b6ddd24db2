package app.core;

/** Stands in for Compose UI's LayoutModifierNode under a second name (see MeasuringNode), over Measurable. */
public interface IntrinsicModifier {
    MeasureResult measure(Resolver scope, Measurable measurable, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);
}
