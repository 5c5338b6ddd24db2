package app.core;

/** Stands in for the Compose runtime's ComposableLambdaImpl under its obfuscated name, with its invoke names l (two parameters) and g (three). */
public class ap extends ComposableBlock {
    public ap(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public final Object l(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    public final Object g(Object p1, Object p2, Object p3, Object composer, int changed) {
        return invoke(p1, p2, p3, composer, changed);
    }
}
