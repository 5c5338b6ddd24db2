package app.core;

/** Stands in for Compose foundation's Arrangement object under a renamed name (vertical is Arrangement.Top); see SpacedArrangement. */
public final class Arrangements {
    public static final SpacedArrangement vertical = SpacedArrangement.Top;

    private Arrangements() {
    }

    // Arrangement's placement helpers (SpaceEvenly, SpaceBetween, SpaceAround): sizes in,
    // positions out; reverse walks the children from the last (right-to-left rows).
    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        float gap = (totalSize - sum(sizes)) / (float) (sizes.length + 1);
        place(sizes, outPositions, reverse, gap, gap);
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        float gap = (totalSize - sum(sizes)) / (float) Math.max(sizes.length - 1, 1);
        // A single child of a right-to-left row goes to the right edge.
        place(sizes, outPositions, reverse, reverse && sizes.length == 1 ? gap : 0.0f, gap);
    }

    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        float gap = sizes.length == 0 ? 0.0f : (totalSize - sum(sizes)) / (float) sizes.length;
        place(sizes, outPositions, reverse, gap / 2, gap);
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    private static void place(int[] sizes, int[] outPositions, boolean reverse, float start, float gap) {
        float current = start;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }
}
