package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion under an obfuscated name: b factory, c modifier, d locals, e policy, f key hash, g reuse hook. */
public final class aq {
    public static final DefaultProvider b = DefaultProvider.defaultFactory;
    public static final NodeSetter c = NodeSetter.SET_MODIFIER;
    public static final NodeSetter d = NodeSetter.SET_LOCALS;
    public static final NodeSetter e = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter f = NodeSetter.SET_KEY_HASH;
    public static final NodeCallback g = NodeSetter.ON_ATTACH;

    private aq() {
    }
}
