package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the read block a ViewNodeHolder observes (kind 0). The stand-in host draws no
 * ripples or shadows, so the block reads nothing and there is nothing to refresh.
 */
public final class HolderObserver implements Function0<Unit> {
    public final Object node;
    public final int kind;

    public HolderObserver(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
