package app.core;

import kotlin.Unit;

/**
 * Stands in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetModifier,
 * SetResolvedCompositionLocals, SetCompositeKeyHash) and its reuse/attach hooks: what the Updater
 * helpers hand to composer.apply(value, setter), which calls invoke(node, value). It is the one
 * implementation of every setter type name the code declares (Updater, Slot, NodeAction, ra...).
 */
public class NodeSetter implements Updater, NodeUpdater, Slot, NodeAction, NodeInit, NodeInitializer, NodeAttach, NodeUpdate, SlotAction, w4, ra {
    public static final int MODIFIER = 0;
    public static final int MEASURE_POLICY = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;
    // Reuse/attach/update hooks: the stand-in node has nothing to reset, so they do nothing.
    public static final int HOOK = 4;

    public static final NodeSetter SET_MODIFIER = new NodeSetter(MODIFIER);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(MEASURE_POLICY);
    public static final NodeSetter SET_LOCALS = new NodeSetter(LOCALS);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(KEY_HASH);
    public static final NodeCallback ON_ATTACH = new NodeCallback(HOOK, null);

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (node instanceof DefaultEntry) {
            DefaultEntry entry = (DefaultEntry) node;
            switch (kind) {
                case MODIFIER:
                    entry.modifier = value instanceof Modifier ? (Modifier) value : ModifierCompanion.INSTANCE;
                    break;
                case MEASURE_POLICY:
                    entry.measurePolicy = value;
                    break;
                case LOCALS:
                    entry.locals = value;
                    break;
                case KEY_HASH:
                    entry.compositeKeyHash = value instanceof Integer ? (Integer) value : 0;
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
