package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the coroutine a text field launches on gaining focus (kind 2: bring the cursor
 * into view, through the requester, value, field state, layout and offset mapping). The stand-in
 * host's EditText scrolls itself, so there is nothing to bring into view: it ends at once.
 */
public final class SubscriptionRace implements Function2<Object, Object, Object> {
    public final Tracker requester;
    public final NetworkState value;
    public final TextLayoutWrapper state;
    public final LayoutInfo layout;
    public final ProtocolConfig offsetMapping;
    public final int kind;

    public SubscriptionRace(Tracker requester, NetworkState value, TextLayoutWrapper state, LayoutInfo layout, ProtocolConfig offsetMapping, kotlin.coroutines.Continuation completion, int kind) {
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
