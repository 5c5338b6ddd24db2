package app.core;

/** Stands in for a merged holder of outlined helpers under a renamed name; here the data-class toString step. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Appends value, label, next value, next label (a data-class toString step). */
    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
