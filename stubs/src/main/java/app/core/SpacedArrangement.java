package app.core;

/**
 * Stands in for Compose foundation's arrangements: Arrangement.spacedBy(space, alignment)
 * (SpacedAligned) and the fixed ones (Start, End, Top, Bottom, Center, SpaceBetween,
 * SpaceAround, SpaceEvenly) as modes. NodeViews reads mode and spacing.
 */
public class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    public static final SpacedArrangement Start = new SpacedArrangement(START);
    public static final SpacedArrangement Top = Start;
    public static final SpacedArrangement End = new SpacedArrangement(END);
    public static final SpacedArrangement Bottom = End;
    public static final SpacedArrangement Center = new SpacedArrangement(CENTER);
    public static final SpacedArrangement SpaceBetween = new SpacedArrangement(SPACE_BETWEEN);
    public static final SpacedArrangement SpaceAround = new SpacedArrangement(SPACE_AROUND);
    public static final SpacedArrangement SpaceEvenly = new SpacedArrangement(SPACE_EVENLY);

    public final int mode;
    // The gap between children in dp.
    public final float space;
    // spacedBy's alignment function (a merged lambda object); the stand-in places from the start.
    public final Object alignment;

    /** spacedBy(space, alignment). */
    public SpacedArrangement(float space, Object alignment) {
        this.mode = START;
        this.space = space;
        this.alignment = alignment;
    }

    public SpacedArrangement(int mode) {
        this.mode = mode;
        this.space = 0.0f;
        this.alignment = null;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    /** The mode of any arrangement object (the ones other code makes read as START). */
    public static int modeOf(Object arrangement) {
        return arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).mode : START;
    }

    public static float spacingOf(Object arrangement) {
        if (arrangement instanceof HorizontalArrangement) {
            return ((HorizontalArrangement) arrangement).getSpacing();
        }
        if (arrangement instanceof VerticalArrangement) {
            return ((VerticalArrangement) arrangement).getSpacing();
        }
        return 0.0f;
    }
}
