package app.core;

/**
 * h() returns the context given to the constructor as it is, and toString shows it inline.
 */
public final class ContextScope implements tt {
    public final kt coroutineContext;

    public ContextScope(kt elementChain) {
        this.coroutineContext = elementChain;
    }

    @Override
    public final kt h() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
