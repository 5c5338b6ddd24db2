package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the coroutine a disabled clickable node launches to emit PressInteraction.Cancel
 * for a press (kind 0: one from the table, 1: the current one) to its interaction source. The
 * stand-in's interaction sources carry no interactions (the views keep presses), so it ends at once.
 */
public final class CancelEventTask implements Function2 {
    public final InteractionNode node;
    public final TrackedEvent event;
    public final int kind;

    public CancelEventTask(InteractionNode node, TrackedEvent event, kotlin.coroutines.Continuation completion, int kind) {
        this.node = node;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
