package app.core;

/**
 * Stands in for a merged no-argument lambda (kind picks the body). Kind 9: the trace builder an
 * effect's exception handler hands to ListFactory.handleWith (first = the job, second = the
 * effect); the stand-in keeps no composition traces, so it yields none.
 */
public final class ScopeTask implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopeTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return null;
            default:
                throw new UnsupportedOperationException("ScopeTask kind " + kind);
        }
    }
}
