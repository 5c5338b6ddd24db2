/*
 * Each field here holds one of a few shared objects under several names: every factory name is
 * DefaultProvider.defaultFactory, and all eight hook names are the one NodeSetter.ON_ATTACH.
 */
package app.core;

/**
 * Stands in for Compose UI's ComposeUiNode.Companion under a renamed name: the node factory and
 * the node setters/hooks, each under every name the code uses.
 */
public final class ComposerSlots {
    public static final DefaultProvider nodeFactory = DefaultProvider.defaultFactory;
    public static final DefaultProvider NODE_FACTORY = DefaultProvider.defaultFactory;
    public static final DefaultProvider CONSTRUCTOR = DefaultProvider.defaultFactory;
    public static final DefaultProvider constructor = DefaultProvider.defaultFactory;

    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter setCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;

    public static final NodeCallback applyOnAttach = NodeSetter.ON_ATTACH;
    public static final NodeCallback applyHook = NodeSetter.ON_ATTACH;
    public static final NodeCallback updateNode = NodeSetter.ON_ATTACH;
    public static final NodeCallback UPDATE_NODE = NodeSetter.ON_ATTACH;
    public static final NodeCallback UPDATE_HOOK = NodeSetter.ON_ATTACH;
    public static final NodeCallback INIT_NODE = NodeSetter.ON_ATTACH;
    public static final NodeCallback setup = NodeSetter.ON_ATTACH;
    public static final NodeCallback APPLY_DIRTY = NodeSetter.ON_ATTACH;

    private ComposerSlots() {
    }
}
