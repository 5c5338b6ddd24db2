package app.core;

/** Stands in for Compose UI's Alignment.Companion under an obfuscated name: p Start, q CenterHorizontally, s CenterVertically, g TopStart, k Center. */
public final class y2 {
    public static final kg p = Alignments.START;
    public static final kg q = Alignments.horizontalCenter;
    public static final jg s = Alignments.CENTER_VERTICALLY;
    public static final lg g = Alignments.TOP_START;
    public static final lg k = Alignments.CENTER;

    private y2() {
    }
}
