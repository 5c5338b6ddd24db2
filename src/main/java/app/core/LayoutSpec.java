/*
 * A SpecBase whose place step calls placeAt(0) on the placer, ignoring the constraints and the
 * measurable; DEFAULT is a shared instance.
 */
package app.core;

public final class LayoutSpec extends SpecBase {
    public static final LayoutSpec DEFAULT = new LayoutSpec(0, 0, 3);

    @Override
    public void place(LayoutScope layoutScope, Constraints constraints, Placer placer, Measurable measurable, LayoutState layoutState) {
        placer.placeAt(0);
    }

    public LayoutSpec(int i, int j, int k) {
        super(i, j, k);
    }
}
