package app.core;

/** Stands in for Compose UI's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory (see ConstraintUtil). */
public final class ConstraintFactory {
    private ConstraintFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintUtil.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
