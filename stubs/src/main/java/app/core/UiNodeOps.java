/*
 * Each pair of fields holds one shared setter or factory under two names, so either name gives the
 * same object.
 */
package app.core;

/** Stands in for Compose UI's ComposeUiNode.Companion under a third name. */
public final class UiNodeOps {
    public static final DefaultProvider CONSTRUCTOR = DefaultProvider.defaultFactory;
    public static final DefaultProvider factory = DefaultProvider.defaultFactory;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter localsSetter = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter keyHashSetter = NodeSetter.SET_KEY_HASH;
    public static final NodeCallback INIT = NodeSetter.ON_ATTACH;
    public static final NodeCallback attachHook = NodeSetter.ON_ATTACH;

    private UiNodeOps() {
    }
}
