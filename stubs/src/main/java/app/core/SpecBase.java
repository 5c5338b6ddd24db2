package app.core;

/** Stands in for a Compose layout spec base (LayoutSpec's parent): three packed int parameters and a place step. */
public abstract class SpecBase {
    public final int first;
    public final int second;
    public final int third;

    public SpecBase(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void place(LayoutScope layoutScope, Constraints constraints, Placer placer, Measurable measurable, LayoutState layoutState);
}
