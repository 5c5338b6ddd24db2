package app.core;

/** Stands in for a merged holder of outlined helpers under a renamed name: data-class hash steps and string templates; also Compose's spacedBy arrangement, weight and Modifier.then. */
public final class PaddingHelper implements HorizontalArrangement, VerticalArrangement {
    // Compose foundation's Arrangement.spacedBy role: new PaddingHelper(space, alignment).
    public final float space;
    public final Object alignment;

    private PaddingHelper() {
        this(0.0f, null);
    }

    public PaddingHelper(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    /** Compose foundation's RowScope.weight(weight) on Modifier.Companion, fill = true. */
    public static ModifierChain weight(Object scope, float weight) {
        return new WeightModifier(weight, true);
    }

    /** Modifier.then: a Modifier.Element's plus. */
    public static ModifierChain combine(Modifier outer, Modifier inner) {
        return ModifierChain.combine(outer, inner);
    }

    /** One data-class hash step: (hash + text.hashCode()) * multiplier, a null text counting 0. */
    public static int mixHash(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** Same step as mixHash, under the name another caller uses. */
    public static int combineHash(int hash, int multiplier, String text) {
        return mixHash(hash, multiplier, text);
    }

    /** The string template prefix + count + suffix. */
    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** A data-class toString step: appends Color.toString() and the next label. */
    public static void appendColor(long color, StringBuilder sb, String nextLabel) {
        int argb = ColorValue2.argb(color);
        sb.append("Color(").append(((argb >> 16) & 0xFF) / 255.0f).append(", ").append(((argb >> 8) & 0xFF) / 255.0f)
                .append(", ").append((argb & 0xFF) / 255.0f).append(", ").append(((argb >>> 24) & 0xFF) / 255.0f).append(", sRGB IEC61966-2.1)");
        sb.append(nextLabel);
    }
}
