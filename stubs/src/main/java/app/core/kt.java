package app.core;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext under a renamed name: a thin sub-interface of the real one. */
public interface kt extends CoroutineContext {
}
