package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion under a second name (its INSTANCE and members). */
public final class ComposeNodeKt {
    public static final ComposeNodeKt INSTANCE = new ComposeNodeKt();

    public static final DefaultProvider nodeFactory = DefaultProvider.defaultFactory;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeCallback reuseAction = NodeSetter.ON_ATTACH;

    private ComposeNodeKt() {
    }
}
