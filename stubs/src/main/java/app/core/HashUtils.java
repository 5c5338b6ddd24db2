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
}
