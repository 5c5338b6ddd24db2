package app.core;

import kotlin.Lazy;

/** Stands in for kotlin.Lazy under a second renamed name (see LazyImpl). */
public final class LazyValue<T> extends LazyImpl<T> {
    public LazyValue(Lazy<T> lazy) {
        super(lazy);
    }
}
