package app.core;

import kotlin.coroutines.jvm.internal.CompletedContinuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.CompletedContinuation under a renamed holder: the
 * marker a finished continuation keeps as its released parent. Using it fails as the real one does.
 */
public final class CompletionMarkers {
    public static final ValueStore COMPLETED = new ValueStore() {
        @Override
        public ElementChain getState() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void setState(Object result) {
            CompletedContinuation.INSTANCE.resumeWith(result);
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };

    private CompletionMarkers() {
    }
}
