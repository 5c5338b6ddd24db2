package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlin.coroutines.CoroutineContext.Key under a renamed name: a key object that is
 * also a real Key, so elements keyed by it can sit in a real coroutine context.
 */
public class ContextKey implements CoroutineContext.Key {
}
