package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the coroutine that opens a text context menu at a long-press position (the
 * holder, the packed Offset, the menu node, the position session). The stand-in host finds no
 * menu node (EqualityUtils.find), so it is never launched; it ends at once.
 */
public final class TrafficJob implements Function2 {
    public final SourceHolder holder;
    public final long position;
    public final TrafficNode node;
    public final ContextMenuPosition session;

    public TrafficJob(SourceHolder holder, long position, TrafficNode node, ContextMenuPosition session, kotlin.coroutines.Continuation completion) {
        this.holder = holder;
        this.position = position;
        this.node = node;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
