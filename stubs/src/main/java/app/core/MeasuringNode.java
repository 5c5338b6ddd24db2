package app.core;

/** Stands in for Compose UI's LayoutModifierNode: measures its child and answers intrinsic sizes. */
public interface MeasuringNode {
    LayoutResult measure(Resolver scope, MeasureTarget measurable, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasureTarget measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasureTarget measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasureTarget measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasureTarget measurable, int width);
}
