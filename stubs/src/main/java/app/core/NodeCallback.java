package app.core;

import kotlin.Unit;

/**
 * Stands in for a merged lambda class whose ComposeUiNode role is the attach hook
 * (ComposerSlots.applyOnAttach, a node setter that does nothing on the stand-in node). The
 * captured target is kept for the other kinds' callers.
 */
public final class NodeCallback extends NodeSetter implements Callback {
    public final Object target;

    public NodeCallback(int kind, Object target) {
        super(kind);
        this.target = target;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
