package app.core;

import kotlin.Lazy;

/** Stands in for kotlin's SynchronizedLazyImpl under a renamed name: hands each call on to the real Lazy it wraps. */
public class LazyImpl<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyImpl(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
