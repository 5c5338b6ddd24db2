package app.core;

/**
 * Stands in for Compose UI's Alignment.Companion: the fixed alignments (AppHelper holds the first
 * commit's own copies of the same values; BiasAlignment compares by value).
 */
public final class Alignments {
    public static final lg TOP_START = new lg(-1.0f, -1.0f);
    public static final lg topStart = TOP_START;
    public static final lg TOP_CENTER = new lg(0.0f, -1.0f);
    public static final lg CENTER = new lg(0.0f, 0.0f);
    public static final kg START = new kg(-1.0f);
    public static final kg start = START;
    public static final kg horizontalStart = START;
    public static final kg horizontalCenter = new kg(0.0f);
    public static final kg END = new kg(1.0f);
    public static final jg TOP = new jg(-1.0f);
    public static final jg CENTER_VERTICALLY = new jg(0.0f);
    public static final jg verticalCenter = CENTER_VERTICALLY;

    private Alignments() {
    }
}
