package app.core;

/** Stands in for a merged holder of outlined helpers under a renamed name; here the data-class toString step, and Compose's key-hash node steps, materialize and LazyListScope.item. */
public final class HashUtils {
    private HashUtils() {
    }

    // Compose's Updater role: the outlined "set key hash, then init" node step (hands on to Updater).
    public static void applyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer, kotlin.jvm.functions.Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }

    public static void setKeyAndAttach(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer, kotlin.jvm.functions.Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }

    public static void applyKeyHashAndSetup(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer, kotlin.jvm.functions.Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }

    public static void updateCompositeKey(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer, kotlin.jvm.functions.Function2 action) {
        Updater.applyHashAndInit(hash, composer, setter, sameComposer, action);
    }

    /** The key-hash write whose compare the caller made. */
    public static void applyKeyHash(int hash, Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.applyKeyHash(hash, composer, sameHash, setter);
    }

    public static ModifierChain materializeModifier(Composer composer, Modifier modifier) {
        return MathUtils.materialize(composer, modifier);
    }

    /** Compose foundation's LazyListScope.item(key, contentType, content) with the defaults mask. */
    public static void item(Object scope, Object key, Object content, int defaultsMask) {
        ((ScopeInstance) scope).item(key, content);
    }

    /** Appends value, label, next value, next label (a data-class toString step). */
    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** A string template's first five pieces in a StringBuilder, for the caller to append the rest. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends a float value then suffix and returns the whole text (a data-class toString's last step). */
    public static String appendAndClose(StringBuilder sb, float value, char suffix) {
        return StringBuilderUtil.appendAndClose(sb, value, suffix);
    }

    /** A data-class toString's last step: an int field, then the closing character. */
    public static String appendClosing(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** DrawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode): the stand-in host draws views, not nodes, so nothing is drawn. */
    public static void drawBrush(DrawScope scope, BrushBase brush, long topLeft, long size, float alpha, Painter style, Object colorFilter, int blendMode, int defaultsMask) {
    }

    /** The outlined data-class hash step: (hash + field.hashCode()) * multiplier for a float field. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // Compose UI's Density conversions (default members of Density, outlined by R8): dp, sp and
    // px through the density and font scale; sizes are packed float pairs.
    public static int roundToPx(float dp, ScreenDensity density) {
        float px = dp * density.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static float toDpFromSp(long sp, ScreenDensity density) {
        float value = TextStyle.spOf(sp);
        return Float.isNaN(value) ? 0.0F : value * density.getFontScale();
    }

    public static float toPxFromSp(long sp, ScreenDensity density) {
        return toDpFromSp(sp, density) * density.getDensity();
    }

    public static long toSpFromDp(float dp, ScreenDensity density) {
        return TextStyle.sp(dp / density.getFontScale());
    }

    /** A packed size in px (two floats) to dp. */
    public static long toDpFromPx(long size, ScreenDensity density) {
        float scale = density.getDensity();
        return packFloats(Float.intBitsToFloat((int) (size >> 32)) / scale, Float.intBitsToFloat((int) size) / scale);
    }

    /** A packed size in dp (two floats) to px; the unspecified size stays unspecified. */
    public static long toPxSize(long size, ScreenDensity density) {
        if (size == 9205357640488583168L) {
            return size;
        }
        float scale = density.getDensity();
        return packFloats(Float.intBitsToFloat((int) (size >> 32)) * scale, Float.intBitsToFloat((int) size) * scale);
    }

    public static long toDpSize(long size, ScreenDensity density) {
        return toDpFromPx(size, density);
    }

    private static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first)) << 32 | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    // Compose UI's NodeMeasuringIntrinsics for a layout modifier node: intrinsic sizes need a
    // layout engine, which the stand-in host doesn't run, so they are 0.
    public static int minIntrinsicWidth(Object node, Object scope, Object measurable, int height) {
        return 0;
    }

    public static int maxIntrinsicWidth(Object node, Object scope, Object measurable, int height) {
        return 0;
    }

    public static int minIntrinsicHeight(Object node, Object scope, Object measurable, int width) {
        return 0;
    }

    public static int maxIntrinsicHeight(Object node, Object scope, Object measurable, int width) {
        return 0;
    }

    /** R8's outline of two JSON reads in a row: the previous string's null check, then json.optString(key). */
    public static String readString(String previous, org.json.JSONObject json, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previous, "optString(...)");
        return json.optString(key);
    }
}
