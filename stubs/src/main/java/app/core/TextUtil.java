package app.core;

/** Stands in for the Kotlin compiler's outlined data-class toString step under a renamed name: appends value, label, next value, next label. */
public final class TextUtil {
    private TextUtil() {
    }

    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
