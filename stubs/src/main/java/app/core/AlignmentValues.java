package app.core;

/** Stands in for Compose UI's Alignment.Companion under a renamed name (boxAlignment is TopStart, a Box's default). */
public final class AlignmentValues {
    public static final lg boxAlignment = Alignments.TOP_START;

    private AlignmentValues() {
    }
}
