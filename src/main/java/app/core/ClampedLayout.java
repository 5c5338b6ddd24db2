/*
 * Clamps a child's size between optional minimum and maximum widths and heights, where NaN marks a
 * limit as unset. constraintsFor turns the four float limits into pixel bounds through the
 * resolver. Every intrinsic query and measure starts from those bounds. Intrinsic queries return a
 * pinned size directly, otherwise ask the child and clamp its answer. measure either constrains
 * the incoming constraints to the bounds or, when fixed is false, lets each set limit replace that
 * incoming edge.
 */
package app.core;

public final class ClampedLayout extends NodeBase implements MeasuringNode {

    /**
     * Limits in the resolver's input units. A NaN limit is left to the incoming constraints in
     * measure; in constraintsFor it becomes 0 for a minimum or unbounded for a maximum.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true, measure constrains the incoming constraints to the bounds, and intrinsic queries
     * pass the cross-axis size to the child unchanged.
     */
    public boolean fixed;

    /**
     * Each max is rounded to pixels and floored at 0, or is Integer.MAX_VALUE when NaN. Each min
     * is rounded, floored at 0 and capped at its max, or is 0 when NaN. Example: minWidth rounding
     * to 150 with maxWidth rounding to 100 gives width bounds 100..100.
     */
    public final long constraintsFor(Resolver resolver) {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        boolean isNaN = Float.isNaN(this.maxWidth);
        // i7 starts at MAX_VALUE so that an unset minHeight falls through to the check below and
        // becomes 0.
        int i7 = Integer.MAX_VALUE;
        if (isNaN) {
            i = Integer.MAX_VALUE;
        } else {
            i = resolver.roundToPx(this.maxWidth);
            if (i < 0) {
                i = 0;
            }
        }
        if (Float.isNaN(this.maxHeight)) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = resolver.roundToPx(this.maxHeight);
            if (i2 < 0) {
                i2 = 0;
            }
        }
        if (Float.isNaN(this.minWidth)) {
            i3 = 0;
        } else {
            i3 = resolver.roundToPx(this.minWidth);
            if (i3 < 0) {
                i3 = 0;
            }
            if (i3 > i) {
                i3 = i;
            }
            // A minimum that reaches Integer.MAX_VALUE is dropped to 0, so the bounds keep a
            // finite minimum. This can only happen when the max is unbounded.
            if (i3 == Integer.MAX_VALUE) {
                i3 = 0;
            }
        }
        if (!Float.isNaN(this.minHeight)) {
            i7 = resolver.roundToPx(this.minHeight);
            if (i7 < 0) {
                i7 = 0;
            }
            if (i7 > i2) {
                i7 = i2;
            }
        }
        // Only the min height differs between the branches: MAX_VALUE, from an unset or unbounded
        // minHeight, becomes 0.
        if (i7 == Integer.MAX_VALUE) {
            i4 = i;
            i5 = i3;
            i6 = 0;
        } else {
            i6 = i7;
            i5 = i3;
            i4 = i;
        }
        // Argument order is min width, max width, min height, max height, the same order measure
        // uses.
        return MathUtils.of(i5, i4, i6, i2);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        // When hasFixedWidth reports the bounds pin the width, that width is returned without
        // asking the child. Otherwise the child gets the height clamped to the bounds' height
        // range, unless fixed is set. Its answer is then clamped to the width range: 150 with a
        // range of 20..100 gives 100.
        long bounds = constraintsFor(scope);
        if (ConstraintUtil.hasFixedWidth(bounds)) {
            return ConstraintUtil.maxWidth(bounds);
        }
        int width = measureTarget.minIntrinsicWidth(this.fixed ? i : MathUtils.constrainHeight(i, bounds));
        return MathUtils.constrainWidth(width, bounds);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        // Same scheme as minIntrinsicWidth, but it queries the child's max intrinsic width.
        long bounds = constraintsFor(scope);
        if (ConstraintUtil.hasFixedWidth(bounds)) {
            return ConstraintUtil.maxWidth(bounds);
        }
        int width = measureTarget.maxIntrinsicWidth(this.fixed ? i : MathUtils.constrainHeight(i, bounds));
        return MathUtils.constrainWidth(width, bounds);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        // Mirror of the width case: a pinned height is returned directly. Otherwise the width
        // argument is clamped to the width range unless fixed is set, and the child's answer is
        // clamped to the height range.
        long bounds = constraintsFor(scope);
        if (ConstraintUtil.hasFixedHeight(bounds)) {
            return ConstraintUtil.maxHeight(bounds);
        }
        int height = measureTarget.minIntrinsicHeight(this.fixed ? i : MathUtils.constrainWidth(i, bounds));
        return MathUtils.constrainHeight(height, bounds);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        // Same as minIntrinsicHeight, but it queries the child's max intrinsic height.
        long bounds = constraintsFor(scope);
        if (ConstraintUtil.hasFixedHeight(bounds)) {
            return ConstraintUtil.maxHeight(bounds);
        }
        int height = measureTarget.maxIntrinsicHeight(this.fixed ? i : MathUtils.constrainWidth(i, bounds));
        return MathUtils.constrainHeight(height, bounds);
    }

    @Override
    public final LayoutResult measure(Resolver resolver, MeasureTarget measureTarget, long j) {
        int minW;
        int maxW;
        int minH;
        int maxH;
        long childConstraints;
        long bounds = constraintsFor(resolver);
        // With fixed set, MathUtils.constrain combines the incoming constraints j with the bounds.
        if (this.fixed) {
            childConstraints = MathUtils.constrain(j, bounds);
        } else {
            // An unset edge keeps the incoming value but may not cross the opposite bound; a set
            // edge takes the bound outright. Example: maxWidth alone gives bounds 0..100, and an
            // incoming min width of 150 makes minW 100 and maxW 100.
            if (Float.isNaN(this.minWidth)) {
                minW = ConstraintUtil.minWidth(j);
                int boundMaxW = ConstraintUtil.maxWidth(bounds);
                if (minW > boundMaxW) {
                    minW = boundMaxW;
                }
            } else {
                minW = ConstraintUtil.minWidth(bounds);
            }
            if (Float.isNaN(this.maxWidth)) {
                maxW = ConstraintUtil.maxWidth(j);
                int boundMinW = ConstraintUtil.minWidth(bounds);
                if (maxW < boundMinW) {
                    maxW = boundMinW;
                }
            } else {
                maxW = ConstraintUtil.maxWidth(bounds);
            }
            if (Float.isNaN(this.minHeight)) {
                minH = ConstraintUtil.minHeight(j);
                int boundMaxH = ConstraintUtil.maxHeight(bounds);
                if (minH > boundMaxH) {
                    minH = boundMaxH;
                }
            } else {
                minH = ConstraintUtil.minHeight(bounds);
            }
            if (Float.isNaN(this.maxHeight)) {
                maxH = ConstraintUtil.maxHeight(j);
                int boundMinH = ConstraintUtil.minHeight(bounds);
                if (maxH < boundMinH) {
                    maxH = boundMinH;
                }
            } else {
                maxH = ConstraintUtil.maxHeight(bounds);
            }
            childConstraints = MathUtils.of(minW, maxW, minH, maxH);
        }
        // The node takes the child's measured width and height and places it through a
        // PlacementAction built from the measured item. It reports no alignment lines.
        MeasuredItem measured = measureTarget.measure(childConstraints);
        return resolver.resolve(measured.width, measured.height, AlignmentLineMaps.empty, new PlacementAction(measured, 4));
    }
}
