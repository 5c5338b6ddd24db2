package app.core;

import kotlin.Unit;

/** Stands in for the text-field semantics node's callbacks (by kind) that ask for its semantics to be rebuilt. */
public final class TextFieldNodeCallback implements Callback {
    public final Object node;
    public final int kind;

    public TextFieldNodeCallback(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NodeUtils.invalidateSemantics(node);
        return Unit.INSTANCE;
    }
}
