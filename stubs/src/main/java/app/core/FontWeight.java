package app.core;

/**
 * Stands in for Compose UI text's FontWeight (a weight of 1..1000) with its companion constants
 * under every name the code reads; u60 and TextWeight are the same type under other names.
 */
public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight PLAIN = NORMAL;
    public static final FontWeight h = NORMAL;
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight Medium = MEDIUM;
    public static final FontWeight medium = MEDIUM;
    public static final FontWeight i = MEDIUM;
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight semiBold = SEMI_BOLD;
    public static final FontWeight emphasized = SEMI_BOLD;
    public static final FontWeight j = SEMI_BOLD;
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight bold = BOLD;
    public static final FontWeight STRONG = BOLD;
    public static final FontWeight k = BOLD;

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /** The weight of any font-weight object (0 when there is none). */
    public static int weightOf(Object fontWeight) {
        return fontWeight instanceof FontWeight ? ((FontWeight) fontWeight).weight : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
