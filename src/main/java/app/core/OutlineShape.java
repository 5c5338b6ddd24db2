/*
 * Builds rectangular outlines for a packed size. Variants 0 and 1 extend the rectangle by 30 dp on
 * two opposite sides, and any other variant uses exactly the size.
 */
package app.core;

public final class OutlineShape implements Shape {
    public static final OutlineShape OFFSET_VERTICAL = new OutlineShape(0);
    public static final OutlineShape OFFSET_HORIZONTAL = new OutlineShape(1);

    public final int variant;

    public OutlineShape(int variant) {
        this.variant = variant;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, DensityScale density) {
        // The size packs the width as float bits in the high 32 bits and the height in the low 32.
        // With density 2 and size 100×50, variant 0 gives (0, -60, 100, 110) and variant 1 gives
        // (-60, 0, 160, 50).
        if (variant == 0) {
            float DpOffset_vertical = density.toPx(30.0f);
            return new RectOutline(new ConnectionRequest(0.0f, -DpOffset_vertical, Float.intBitsToFloat((int) (size >> 32)), DpOffset_vertical + Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        if (variant == 1) {
            float DpOffset_horizontal = density.toPx(30.0f);
            return new RectOutline(new ConnectionRequest(-DpOffset_horizontal, 0.0f, DpOffset_horizontal + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return new RectOutline(DelayUtil.rectOf(0L, size));
    }

    @Override
    public String toString() {
        if (variant != 2)
            return super.toString();
        return "RectangleShape";
    }
}
