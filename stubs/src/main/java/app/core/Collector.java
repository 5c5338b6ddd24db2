package app.core;

/** Stands in for a renamed library class used as the collector an Emitter emits to, and for merged read blocks (a Function0 picked by kind). */
public class Collector implements kotlin.jvm.functions.Function0<Object> {
    // The merged read blocks observed under this name (IconCache.observeReads, a snapshot
    // observer): kind 4 is FocusRequesterNode's read of the pinnable container local into an
    // ObjectRef (the stand-in provides none, so the ref stays null); kind 1 is a node's refresh
    // the stand-in host never needs. Neither reads anything here.
    public final int kind;
    public final Object first;
    public final Object second;

    public Collector() {
        this(-1, null, null);
    }

    public Collector(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
