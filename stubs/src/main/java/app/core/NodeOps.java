package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion under a fourth name. */
public final class NodeOps {
    public static final DefaultProvider FACTORY = DefaultProvider.defaultFactory;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeCallback ATTACH = NodeSetter.ON_ATTACH;

    private NodeOps() {
    }
}
