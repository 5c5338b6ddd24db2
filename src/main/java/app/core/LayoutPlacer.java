/*
 * Base for placing measured children. The static helpers pack x and y into one long, add the
 * node's own offset, pass the placer's mirrored flag to the node, and then draw. The
 * start-relative variants flip x for right-to-left layouts when the width is known. The class also
 * implements DensityScale by deriving conversions from density(), some of them through HashUtils.
 */
package app.core;

public abstract class LayoutPlacer implements DensityScale {
    public boolean mirrored;

    public abstract LayoutDir getLayoutDirection();

    public abstract int getWidthPx();

    /**
     * Only PlaceableNode accepts the flag. Every helper calls this before drawNode so the node
     * draws with the placer's current mirroring.
     */
    public static final void prepareDraw(LayoutPlacer placer, MeasuredNode measuredNode) {
        if (measuredNode instanceof PlaceableNode) {
            ((PlaceableNode) measuredNode).setMirrored(placer.mirrored);
        }
    }

    public static void placeWithOffset(LayoutPlacer placer, MeasuredNode measuredNode, int i, int i2) {
        prepareDraw(placer, measuredNode);
        // x goes into the high 32 bits and y into the low 32. y is masked so a negative y does not
        // spill into x: x=3, y=-1 packs as 0x00000003FFFFFFFF.
        measuredNode.drawNode(IntOffsetMath.plus(i2 & 0xFFFFFFFFL | ((long) i) << 32, measuredNode.offset), 0.0f, null);
    }

    public static void placeAt(LayoutPlacer placer, MeasuredNode measuredNode, long j) {
        prepareDraw(placer, measuredNode);
        measuredNode.drawNode(IntOffsetMath.plus(j, measuredNode.offset), 0.0f, null);
    }

    /**
     * x is measured from the start edge. In right-to-left layouts it becomes width - measuredWidth
     * - x, so width 400, node width 100 and x 20 give 280. A width of 0 skips mirroring.
     */
    public static void placeStart(LayoutPlacer placer, MeasuredNode measuredNode, int i, int i2) {
        long j = (i2 & 0xFFFFFFFFL) | ((long) i) << 32;
        if (placer.getLayoutDirection() != LayoutDir.Ltr) {
            if (placer.getWidthPx() != 0) {
                // Mirror the x position for right-to-left layouts.
                j = ((long) (placer.getWidthPx() - measuredNode.measuredWidth - (int) (j >> 32))) << 32 | (int) (j & 0xFFFFFFFFL) & 0xFFFFFFFFL;
                prepareDraw(placer, measuredNode);
                measuredNode.drawNode(IntOffsetMath.plus(j, measuredNode.offset), 0.0f, null);
                return;
            }
        }
        prepareDraw(placer, measuredNode);
        measuredNode.drawNode(IntOffsetMath.plus(j, measuredNode.offset), 0.0f, null);
    }

    /**
     * Same as placeStart, but draws with the default layer block.
     */
    public static void placeStartWithLayer(LayoutPlacer placer, MeasuredNode measuredNode, int i, int i2) {
        int flags = ColorDefaults.layerFlags;
        StateActionFunction stateActionFunction = StateActionFunction.DEFAULT_LAYER_BLOCK;
        long j2 = (i2 & 0xFFFFFFFFL) | ((long) i) << 32;
        if (placer.getLayoutDirection() != LayoutDir.Ltr) {
            if (placer.getWidthPx() != 0) {
                j2 = ((long) (placer.getWidthPx() - measuredNode.measuredWidth - (int) (j2 >> 32))) << 32 | (int) (j2 & 0xFFFFFFFFL) & 0xFFFFFFFFL;
                prepareDraw(placer, measuredNode);
                measuredNode.drawNode(IntOffsetMath.plus(j2, measuredNode.offset), 0.0f, stateActionFunction);
                return;
            }
        }
        prepareDraw(placer, measuredNode);
        measuredNode.drawNode(IntOffsetMath.plus(j2, measuredNode.offset), 0.0f, stateActionFunction);
    }

    /**
     * Places the node at its own offset only, using the given action as the layer block.
     */
    public static void placeWithLayerAt(LayoutPlacer placer, MeasuredNode measuredNode, Action action) {
        prepareDraw(placer, measuredNode);
        measuredNode.drawNode(IntOffsetMath.plus(0L, measuredNode.offset), 0.0f, action);
    }

    @Override // app.core.DensityScale
    public final long toDpFromPx(long j) {
        return HashUtils.toDpFromPx(j, this);
    }

    @Override // app.core.DensityScale
    public final long toDpSize(long j) {
        return HashUtils.toDpSize(j, this);
    }

    @Override // app.core.DensityScale
    public final int roundToPx(float f) {
        return HashUtils.roundToPx(f, this);
    }

    @Override // app.core.DensityScale
    public final float toDpFromFloat(float f) {
        // Divides by density(): 30 px at density 3 gives 10.
        return f / density();
    }

    @Override // app.core.DensityScale
    public final float toDpFromInt(int i) {
        return i / density();
    }

    /**
     * Returns NaN for every key unless a subclass overrides it.
     */
    public float computeFallback(AlignmentKey edgeParams) {
        return Float.NaN;
    }

    @Override // app.core.DensityScale
    public final float toDpFromSp(long j) {
        return HashUtils.toDpFromSp(j, this);
    }

    @Override // app.core.DensityScale
    public final long toSpFromDp(float f) {
        // The value is divided by density() before being passed to HashUtils.toSpFromDp.
        return HashUtils.toSpFromDp(f / density(), this);
    }

    @Override // app.core.DensityScale
    public final float toPx(float f) {
        return density() * f;
    }

    @Override // app.core.DensityScale
    public final float toPxFromSp(long j) {
        return HashUtils.toPxFromSp(j, this);
    }
}
