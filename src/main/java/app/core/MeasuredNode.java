/*
 * Abstract layout node holding packed constraints and padding longs. Each setter recomputes the
 * measured size and centring offset, but only when it receives a different value; subclasses
 * supply drawing and child measurement.
 */
package app.core;

public abstract class MeasuredNode {
    public long constraints = 0L;
    public long padding = ColorDefaults.DEFAULT;
    public long offset = 0;
    public int measuredWidth;
    public int measuredHeight;

    public int getMinWidth() {
        // The upper 32 bits of constraints hold the width and the lower 32 bits hold the height.
        return (int) (constraints >> 32);
    }

    public int getMinHeight() {
        return (int) (constraints & 0xFFFFFFFFL);
    }

    public final void measure() {
        long minMax = constraints >> 32;
        measuredWidth = ResultKt.k((int) minMax,
                ConstraintUtil.minWidth(padding),
                ConstraintUtil.maxWidth(padding));
        measuredHeight = ResultKt.k((int) (constraints & 0xFFFFFFFFL),
                ConstraintUtil.minHeight(padding),
                ConstraintUtil.maxHeight(padding));
        // The offset is half the gap between measured and constraint size: a measured width of 120
        // against 100 gives 10. A smaller measured size gives a negative offset.
        int paddingOffset = (measuredWidth - (int) (constraints >> 32)) / 2;
        int paddingVertOffset = (measuredHeight - (int) (constraints & 0xFFFFFFFFL)) / 2;
        int hi = paddingOffset;
        int lo = paddingVertOffset;
        // Packs x into the upper 32 bits and y into the lower 32. Masking y stops a negative value
        // from filling the upper half.
        this.offset = ((long) hi << 32) | (0xFFFFFFFFL & (long) lo);
    }

    public final void setConstraints(long value) {
        if (!ValueComparator.areEqual(constraints, value)) {
            constraints = value;
            measure();
        }
    }

    public final void setPadding(long value) {
        if (!ConstraintUtil.areEqual(padding, value)) {
            padding = value;
            measure();
        }
    }

    public abstract void drawNode(long pos, float zIndex, Action receiver);
    public abstract int measureChild(AlignmentKey nodeCoordinator);
    public Object getParentData() {
        return null;
    }
}
