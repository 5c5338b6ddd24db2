/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum width, height or
 * both. It fixes each affected axis to one clamped size and reports the child's measured size as
 * its own. Intrinsic measurements are handed to HashUtils with the same arguments.
 */
package app.core;

import kotlin.collections.MapsKt;

public final class FractionalSizeModifier extends ModifierNode2 implements IntrinsicModifier {

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return HashUtils.minIntrinsicWidth(this, scope, measurable, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return HashUtils.maxIntrinsicWidth(this, scope, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return HashUtils.minIntrinsicHeight(this, scope, measurable, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return HashUtils.maxIntrinsicHeight(this, scope, measurable, width);
    }

    /**
     * Multiplier applied to the max constraint. Results outside the min–max range are clamped in
     * measure.
     */
    public float fraction;

    /**
     * Vertical leaves width alone and Horizontal leaves height alone. Any other value, including
     * null, applies fraction to both axes.
     */
    public Orientation orientation;

    @Override
    public final MeasureResult measure(Resolver resolver, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Only a bounded max can be scaled. For example, min 0, max 400 and fraction 0.5 give
        // width 200. Fraction 1.2 gives 480, which is clamped to 400. Min 100 with fraction 0.1
        // gives 40, which is raised to 100.
        if (ConstraintUtil.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            int size = Math.round(ConstraintUtil.getMaxWidth(constraints) * this.fraction);
            int lowerBound = ConstraintUtil.getMinWidth(constraints);
            int upperBound = ConstraintUtil.getMaxWidth(constraints);
            if (size < lowerBound) {
                size = lowerBound;
            }
            if (size > upperBound) {
                size = upperBound;
            }
            minWidth = size;
            maxWidth = size;
        } else {
            minWidth = ConstraintUtil.getMinWidth(constraints);
            maxWidth = ConstraintUtil.getMaxWidth(constraints);
        }
        // Height follows the same rule. When height is unbounded or excluded by orientation, the
        // incoming height range passes through unchanged.
        if (ConstraintUtil.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int size = Math.round(ConstraintUtil.getMaxHeight(constraints) * this.fraction);
            int lowerBound = ConstraintUtil.getMinHeight(constraints);
            int upperBound = ConstraintUtil.getMaxHeight(constraints);
            if (size < lowerBound) {
                size = lowerBound;
            }
            if (size > upperBound) {
                size = upperBound;
            }
            minHeight = size;
            maxHeight = size;
        } else {
            minHeight = ConstraintUtil.getMinHeight(constraints);
            maxHeight = ConstraintUtil.getMaxHeight(constraints);
        }
        // On a fractioned axis min equals max, so the child is measured to exactly that size.
        MeasuredNode placeable = measurable.measure(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        PlaceLambda placementBlock = new PlaceLambda(placeable, 1);
        return resolver.resolve(width, height, MapsKt.emptyMap(), placementBlock);
    }
}
